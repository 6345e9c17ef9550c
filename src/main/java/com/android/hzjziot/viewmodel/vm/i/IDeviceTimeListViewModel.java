package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;
import com.tuya.smart.home.sdk.constant.TimerUpdateEnum;

/**
 * @Desc 设备时间列表
 */
public interface IDeviceTimeListViewModel extends IKQListViewModel {
    /**
     * 任务状态更改
     * @param devId 设备id
     * @param taskId taskId
     * @param status 状态
     * @param position 位置
     */
    void updataStatue(String devId, String taskId, TimerUpdateEnum status, int position);
}
