/*
 * Declares only onLoginClick, which receives the account and the password as plain strings.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * @Desc 登录页面ViewModel的接口
 */
public interface ILoginViewModel extends IBaseViewModel {
    void onLoginClick(String account, String password);
}
