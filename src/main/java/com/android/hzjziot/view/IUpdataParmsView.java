/*
 * View contract with one no-argument callback, updataNick.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;

public interface IUpdataParmsView extends IBaseView{
    void updataNick();
}
