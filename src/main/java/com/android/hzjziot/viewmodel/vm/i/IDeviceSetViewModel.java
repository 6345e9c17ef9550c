package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * @Desc 设备设置
 */
public interface IDeviceSetViewModel extends IBaseViewModel {
    /**
     * 退出共享
     * @param deviceId 设备id
     */
    void exitShare(String deviceId);

    /**
     * 删除
     * @param deviceId 设备id
     */
    void undevice(String deviceId);

    /**
     * 是否是共享设备
     * @param deviceId 设备id
     */
    void queryShareDevice(String deviceId);
}
