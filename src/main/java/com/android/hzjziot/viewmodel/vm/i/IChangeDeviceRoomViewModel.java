package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;

/**
 * @Desc 更换设备房间
 */
public interface IChangeDeviceRoomViewModel extends IKQListViewModel {
    /**
     * 将设备移入房间
     * @param devId 设备id
     * @param roomId 房间id
     */
    void addDeviceToRoom(String devId, long roomId);
}
