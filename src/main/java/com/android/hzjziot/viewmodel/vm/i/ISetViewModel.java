/*
 * Extends IBaseViewModel with a single argument-free method, logintout, that returns nothing.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * @Desc 设置
 */
public interface ISetViewModel extends IBaseViewModel {
    void logintout();

}
