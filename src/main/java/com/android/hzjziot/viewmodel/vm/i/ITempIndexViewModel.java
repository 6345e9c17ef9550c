/*
 * Extends IBaseViewModel with one method that takes a TempUnitEnum from the SDK enums package as
 * its only argument.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;
import com.tuya.smart.sdk.enums.TempUnitEnum;

public interface ITempIndexViewModel extends IBaseViewModel {

    /**
     * 修改城市温度单位
     *
     * @param tempUnit 温度单位
     */
    void updataTemp(TempUnitEnum tempUnit);
}
