/*
 * View contract with one no-argument callback, updataTemp.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;

public interface ITempIndexView extends IBaseView{
    void updataTemp();
}
