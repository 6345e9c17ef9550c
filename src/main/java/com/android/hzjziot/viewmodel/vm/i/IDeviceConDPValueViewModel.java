/*
 * Extends IBaseViewModel with one method that takes a single code string.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * @Desc 条件DP值
 */
public interface IDeviceConDPValueViewModel extends IBaseViewModel {
    void getDpTask(String code);
}
