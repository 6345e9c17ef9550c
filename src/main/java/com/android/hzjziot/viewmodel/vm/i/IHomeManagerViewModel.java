/*
 * Extends IBaseViewModel with one argument-free method, getHomeList, that returns nothing.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * @Desc 家庭管理
 */
public interface IHomeManagerViewModel extends IBaseViewModel {
    void getHomeList();
}
