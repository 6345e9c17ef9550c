package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;

/**
 * @Desc 收货地址列表
 */
public interface IAddressListViewModel extends IKQListViewModel {

    /**
     * 删除地址
     * @param id id
     * @param position 角标
     */
    void deleteAddress(int id, int position);
}
