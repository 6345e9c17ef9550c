package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;

/**
 * @Desc 房间列表
 */
public interface IRoomListViewModel extends IKQListViewModel {
    /**
     * 删除房间
     * @param id id
     * @param position 删除位置
     */
    void deleteRoom(long id, int position);
}
