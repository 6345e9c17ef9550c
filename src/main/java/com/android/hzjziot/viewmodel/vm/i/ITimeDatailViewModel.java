package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * @Desc 添加定时
 */
public interface ITimeDatailViewModel extends IBaseViewModel {
    /**
     * Creates a timer with a task name for the device, from the day string, the actions to send,
     * the app push flag and an alias.
     */
    void saveTime(String name, String deviceId, String loops, String actions, boolean appPush, String desc);

    /**
     * Updates an existing timer by timerId; the other fields match those of saveTime, plus its status.
     */
    void updataTime(String timerId, String name, String deviceId, String loops, String actions, boolean appPush, int status, String desc);
}
