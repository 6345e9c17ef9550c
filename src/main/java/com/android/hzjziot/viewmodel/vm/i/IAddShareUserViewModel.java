package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * @Desc 添加共享
 */
public interface IAddShareUserViewModel extends IBaseViewModel {
    /**
     * 添加共享用户
     * @param deviceId 设备id
     * @param account 手机号
     */
    void addShareUser(String deviceId, String account);
}
