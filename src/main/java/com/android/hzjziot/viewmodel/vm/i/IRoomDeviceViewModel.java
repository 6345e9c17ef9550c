/*
 * Adds to IKQListViewModel one method that takes a device id and a dps string, with the same
 * signature as IDeviceViewModel.pubLishDPs.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;

/**
 * @Desc 房间设备
 */
public interface IRoomDeviceViewModel extends IKQListViewModel {
    void pubLishDPs(String deviceId, String dps);
}
