package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;

/**
 * @Desc 房间
 */
public interface IRoomViewModel extends IKQListViewModel {
}
