/*
 * Renames a group in two asynchronous steps: changehomeName fetches the current home details, and
 * changName sends them back with only the name replaced. Longitude, latitude and geo name are
 * copied from the fetched bean, so updateHome keeps them. On success the new name is cached in
 * shared preferences under the home id, and the edit screen is closed.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.base.BaseApplication;
import com.android.baselibrary.utils.SpUtils;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.ui.activity.EditHomeNameActivity;
import com.android.hzjziot.view.IEditHomeNameView;
import com.android.hzjziot.viewmodel.vm.i.IEditHomeNameViewModel;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

public class EditHomeNameViewModel extends BaseViewModel<IEditHomeNameView> implements IEditHomeNameViewModel{
    public EditHomeNameViewModel(IEditHomeNameView view) {
        super(view);
    }
    /**
     * 修改分组名称
     * @param id 分组id
     * @param trim 名称
     */
    @Override
    public void changehomeName(Long id, final String trim) {
        // The details are fetched first because updateHome also takes the location fields, which
        // this screen does not edit.
        TuyaHomeSdk.newHomeInstance(id)
        .getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                changName(bean, trim);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // If the fetch fails, only a toast is shown and no update is attempted.
                ToastUtils.show(errorMsg);
            }
        });
    }
    /**
     * Called only from the detail callback, so bean is always the freshly fetched home.
     */
    private void changName(HomeBean bean,String name){
        TuyaHomeSdk.newHomeInstance(bean.getHomeId()).updateHome(name,
                bean.getLon(),
                bean.getLat(),
                bean.getGeoName(),
                null,
                true,

                new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        // An update failure shows the SDK text; the cache and the screen stay
                        // unchanged.
                        ToastUtils.show(error);
                    }

                    @Override
                    public void onSuccess() {
                        // The cache key is the home id as text; for example, home 12345 stores its
                        // name under "12345", so a later read with that key returns the new name.
                        SpUtils.put(view.context(),bean.getHomeId()+"",name);
                        BaseApplication.Companion.finishActivity(EditHomeNameActivity.class);
                    }
                });
    }
}
