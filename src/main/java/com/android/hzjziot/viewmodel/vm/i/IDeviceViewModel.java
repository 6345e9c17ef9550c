/*
 * List view model contract that adds deleteDevice and pubLishDPs to IKQListViewModel, both keyed
 * by a device id string.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;

/**
 * @Desc 设备列表
 */
public interface IDeviceViewModel extends IKQListViewModel {
    void deleteDevice(String deviceId);

    void pubLishDPs(String deviceId, String dps);
}
