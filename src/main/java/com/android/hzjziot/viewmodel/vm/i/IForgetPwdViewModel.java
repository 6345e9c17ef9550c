package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * ViewModel contract for resetting a password: request a code, then submit it with the new
 * password.
 */
public interface IForgetPwdViewModel extends IBaseViewModel {
    /**
     * 发送验证码
     * @param phone 手机号
     */
    void sendCode(String phone);

    /**
     * 忘记密码
     * @param phone 手机号
     * @param code 验证码
     * @param pwd 密码
     */
    void forgetpwd(String phone, String code, String pwd);
}
