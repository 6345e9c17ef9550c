package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;

/**
 * @Desc 消息列表
 */
public interface IMessageListViewModel extends IKQListViewModel {
}
