/*
 * Handles sign-up by phone. sendCode requests a verification code for a number, and requestRegi
 * validates the form and registers the account using that code. Both send the number with the
 * fixed country code "86". Validation failures stop before any network call and are reported
 * through the view, while SDK errors are shown as toasts.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.utils.StringUtils;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.R;
import com.android.hzjziot.view.IRegisterView;
import com.android.hzjziot.viewmodel.vm.i.IRegisterViewModel;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

public class RegisterViewModel extends BaseViewModel<IRegisterView> implements IRegisterViewModel {

    public RegisterViewModel(IRegisterView view) {
        super(view);
    }

    @Override
    public void requestRegi(String phone,String code, String pwd) {
        // Checks run in the order phone, code, password, so only the first problem is reported;
        // each empty check uses StringUtils.isSpace.
        if(StringUtils.isSpace(phone)){
            view.showMessage("手机不能为空");
            return;
        }
        if(StringUtils.isSpace(code)){
            view.showMessage("验证码不能为空");
            return;
        }
        if(StringUtils.isSpace(pwd)){
            view.showMessage("密码不能为空");
            return;
        }else
            if (pwd.length() < 6) {
            view.showMessage(view.context().getString(R.string.user_pwd_no_length));
            return;
        }


    TuyaHomeSdk.getUserInstance().registerAccountWithPhone("86", phone, pwd, code, new IRegisterCallback() {
            @Override
            public void onSuccess(User user) {
                // The User returned by the SDK is not used; the view is only told that
                // registration succeeded.
                view.regisucc();

            }

            @Override
            public void onError(String code, String error) {
                ToastUtils.show(error);
            }
        });

    }

    @Override
    public void sendCode(String phone) {
        if(StringUtils.isSpace(phone)){
            view.showSnackWarningMessage("手机号不能为空");
            return;
        }

        // The empty string and the 1 are fixed arguments to the SDK call. On success both a toast
        // and view.codeSussful() fire; on failure only a toast appears.
        TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(phone, "", "86", 1, new IResultCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.show("验证码发送成功");
                view.codeSussful();
            }

            @Override
            public void onError(String code, String error) {
                ToastUtils.show(error);
            }
        });
    }


}
