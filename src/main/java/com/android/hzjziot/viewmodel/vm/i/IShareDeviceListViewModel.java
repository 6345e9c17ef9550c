package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;

/**
 * @Desc 被分享的设备列表
 */
public interface IShareDeviceListViewModel extends IKQListViewModel {
    /**
     * 退出共享设备
     * @param id id
     * @param position 位置
     */
    void editshareDevice(long id, int position);
}
