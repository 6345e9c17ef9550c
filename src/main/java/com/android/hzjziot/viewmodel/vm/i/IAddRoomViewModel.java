package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * @Desc 添加房间
 */
public interface IAddRoomViewModel extends IBaseViewModel {
    /**
     * 添加房间
     * @param roomName 房间名称
     */
    void addRoom(String roomName);
}
