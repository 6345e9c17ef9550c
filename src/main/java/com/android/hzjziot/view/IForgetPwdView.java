/*
 * View contract with two no-argument callbacks, codeSussful and regisucc.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;

public interface IForgetPwdView extends IBaseView{
    void codeSussful();

    void regisucc();
}
