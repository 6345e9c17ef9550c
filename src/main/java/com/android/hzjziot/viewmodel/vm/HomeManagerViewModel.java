/*
 * Loads the user's home (group) list from the SDK and passes it to the view, or passes null on
 * error.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IHomeManagerView;
import com.android.hzjziot.viewmodel.vm.i.IHomeManagerViewModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;

import java.util.List;

public class HomeManagerViewModel extends BaseViewModel<IHomeManagerView> implements IHomeManagerViewModel {
    public HomeManagerViewModel(IHomeManagerView view) {
        super(view);
    }

    /**
     * 获取家庭列表
     */
    @Override
    public void getHomeList() {
        // The query is asynchronous, and the result reaches the view only through this callback.
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> bean) {
                view.returnList(bean);
            }
            @Override
            public void onError(String errorCode, String error) {
                // On error the view receives null instead of a list, so returnList must handle
                // null as well as an empty list; the error text is dropped.
                view.returnList(null);
            }
        });
    }
}
