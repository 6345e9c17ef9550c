package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * @Desc 添加定时
 */
public interface ITimeDatailViewModel extends IBaseViewModel {
    /**
     * Creates a timer from the day string, hour, minute, enabled flag and dps to send.
     */
    void saveTime(String deviceId, String days, String hour, String min, boolean status, String dps);

    /**
     * Updates an existing timer by taskId; the other fields match those of saveTime.
     */
    void updataTime(String taskId, String deviceId, String days, String hour, String min, boolean status, int isFristPadding, String dps);
}
