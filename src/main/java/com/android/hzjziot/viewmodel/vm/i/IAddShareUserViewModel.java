package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * @Desc 添加共享
 */
public interface IAddShareUserViewModel extends IBaseViewModel {
    /**
     * 添加共享用户
     * @param email 邮箱
     * @param mobile 手机号
     */
    void addShareUser(String email, String mobile);
}
