/*
 * Sends a new nickname to the user account. On success it tells the view through updataNick, and
 * on failure it shows the SDK error as a toast.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IUpdataParmsView;
import com.android.hzjziot.viewmodel.vm.i.IUpdataParmsViewModel;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.android.user.api.IReNickNameCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

public class UpdataParmsViewModel extends BaseViewModel<IUpdataParmsView>implements IUpdataParmsViewModel {

    public UpdataParmsViewModel(IUpdataParmsView view) {
        super(view);
    }

    @Override
    public void updataInfo(String trim) {
        // The string goes to updateNickName exactly as given; this method does no trimming or
        // validation of its own.
        TuyaHomeSdk.getUserInstance().updateNickName(trim, new IReNickNameCallback() {
            @Override
            public void onSuccess() {
                view.updataNick();
            }

            @Override
            public void onError(String code, String error) {
                ToastUtils.show(error);
            }
        });

    }
}
