/*
 * List view model contract with deleteDevice, which also takes a list position, and pubLishDPs,
 * keyed by device id.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;

/**
 * @Desc 被分享的设备列表
 */
public interface IShareListViewModel extends IKQListViewModel {
    void deleteDevice(String deviceId, int position);

    void pubLishDPs(String deviceId, String dps);
}
