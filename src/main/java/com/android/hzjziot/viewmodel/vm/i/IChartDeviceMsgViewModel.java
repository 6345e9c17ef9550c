package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * @Desc 图表折线图
 */
public interface IChartDeviceMsgViewModel extends IBaseViewModel {

    /**
     * 获得设备历史数据
     * @param deviceId 设备id
     * @param code dpCode
     * @param startTime 开始时间
     */
    void getDeviceMsg(String deviceId, String code, String startTime);
}
