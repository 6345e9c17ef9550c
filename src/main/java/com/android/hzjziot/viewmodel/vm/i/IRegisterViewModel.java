package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * @Desc 注册相关
 */
public interface IRegisterViewModel extends IBaseViewModel {
    /**
     * 发送验证码
     * @param phone 手机号
     */
    void sendCode(String phone);

    /**
     * 注册
     * @param phone 手机号
     * @param code 验证码
     * @param pwd 密码
     */
    void requestRegi(String phone, String code, String pwd);
}
