/*
 * Resets the account password using the phone number and sends the verification code needed for
 * that. forgetpwd checks the phone, the code and the password in that order, stops at the first
 * problem with a message, and then calls the SDK reset with the country code fixed to "86".
 * sendCode requests a code for the phone number, so it is normally called before forgetpwd.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.utils.StringUtils;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.R;
import com.android.hzjziot.view.IForgetPwdView;
import com.android.hzjziot.viewmodel.vm.i.IForgetPwdViewModel;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.android.user.api.IResetPasswordCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

public class ForgetPwdViewModel extends BaseViewModel<IForgetPwdView> implements IForgetPwdViewModel {

    public ForgetPwdViewModel(IForgetPwdView view) {
        super(view);}
    @Override
    public void forgetpwd(String phone, String checkCode, String pwd1) {
        if (StringUtils.isSpace(phone)){
            view.showMessage("手机不能为空");
            return;
        }
        if (StringUtils.isSpace(checkCode)){
            view.showMessage("验证码不能为空");
            return;
        }
        if (StringUtils.isSpace(pwd1)){
            view.showMessage("密码不能为空");
            return;
        }
        // Passwords shorter than 6 characters are rejected, e.g. "12345" (5) fails and "123456"
        // passes; no upper limit is checked here.
        if (pwd1.length()<6){
            view.showMessage(view.context().getString(R.string.user_pwd_no_length));
            return;
        }

        // The country code "86" is fixed, so only phone numbers under that code are handled.
        TuyaHomeSdk.getUserInstance().resetPhonePassword("86", phone, checkCode, pwd1,
                new IResetPasswordCallback() {
                    @Override
                    public void onSuccess() {

                        // On success the view is told through regisucc; errors only toast the SDK
                        // text.
                        view.regisucc();
                    }

                    @Override
                    public void onError(String code, String error) {
                        ToastUtils.show(error);
                    }
                });

    }

    /**
     * 发送验证码
     * @param phone 手机号码
     */
    @Override
    public void sendCode(String phone) {
        // A blank phone number stops here with a warning, and no code is requested.
        if (StringUtils.isSpace(phone)){
            view.showSnackWarningMessage("手机号不能为空");
            return;
        }
        // The phone number is passed as the user name with country code "86", matching the reset
        // call above.
        TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(phone, "", "86",3, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtils.show(error);
            }

            @Override
            public void onSuccess() {
                // On success a toast is shown and the view is told through codeSussful.
                ToastUtils.show("验证码发送成功");
                view.codeSussful();
            }
        });
    }
}
