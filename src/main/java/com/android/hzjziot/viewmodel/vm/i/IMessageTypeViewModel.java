/*
 * Extends IBaseViewModel with one argument-free method, hasNewMsg, that returns nothing.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * @Desc 消息列表
 */
public interface IMessageTypeViewModel extends IBaseViewModel {
    void hasNewMsg();
}
