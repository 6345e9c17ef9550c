/*
 * View contract that takes a boolean login result and a no-argument isLogining call.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;

public interface ILoginView extends IBaseView{
    void setLoginState(boolean isSuccess);

    void isLogining();
}
