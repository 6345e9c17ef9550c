/*
 * View contract that declares the same two no-argument callbacks as IForgetPwdView.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;

public interface IRegisterView extends IBaseView{

    void codeSussful();

    void regisucc();
}
