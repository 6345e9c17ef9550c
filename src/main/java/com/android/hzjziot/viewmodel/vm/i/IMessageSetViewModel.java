/*
 * Extends IBaseViewModel with an argument-free query method and changeState, which takes a
 * boolean.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * @Desc 消息设置
 */
public interface IMessageSetViewModel extends IBaseViewModel {
    void getSitchState();

    void changeState(boolean updateStatus);

}
