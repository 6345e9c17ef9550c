/*
 * Lists the users a device is shared with and removes a share. The device id comes from the view,
 * and the user list is logged as JSON before it is passed on. Removal reports the row position, so
 * the view drops that row once the server succeeds.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IShareDeviceListView;
import com.android.hzjziot.viewmodel.vm.i.IShareDeviceListViewModel;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

public class ShareDeviceListViewModel extends BaseViewModel<IShareDeviceListView> implements IShareDeviceListViewModel {


    public ShareDeviceListViewModel(IShareDeviceListView view) {
        super(view);
    }

    @Override
    public void requestNetData(int pageCount, boolean isLoadMore) {
        // Each request returns the whole share list for the device; pageCount is not used, and
        // both callbacks report isLoadMore as false.
        TuyaHomeSdk.getDeviceShareInstance().queryDevShareUserList(view.getDeviceID()
                , new ITuyaResultCallback<List<SharedUserInfoBean>>() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // Failures go to the view's error handler with the fixed code 400 in place
                        // of the SDK's own code.
                        view.onResponseError(errorMsg,400,false);
                    }

                    @Override
                    public void onSuccess(List<SharedUserInfoBean> shareUserBeen) {
                        Logger.json(new Gson().toJson(shareUserBeen));
                        view.onNetResponseSuccess(shareUserBeen,false);
                    }
                });
    }

    @Override
    public void editshareDevice(long id,int pos) {
        // The id goes to removeUserShare unchanged. On success row pos is removed; on failure the
        // row stays and the error is shown as a snackbar.
        TuyaHomeSdk.getDeviceShareInstance().removeUserShare(id, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                view.showSnackErrorMessage(error);
            }

            @Override
            public void onSuccess() {
                view.removeUser(pos);
            }
        });
    }
}
