package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * @Desc 添加收货地址
 */
public interface IAddAddressViewModel extends IBaseViewModel {
    /**
     * 添加收货地址
     * @param name 收货人
     * @param mobile 手机号
     * @param province 省份编码
     * @param city 城市编码
     * @param area 区县编码
     * @param address 详细地址
     * @param isDefaultAddress 是否默认
     */
    void addAddress(String name, String mobile, String province, String city, String area, String address, boolean isDefaultAddress);

    /**
     * 编辑收货地址
     * @param id id
     * @param name 收货人
     * @param mobile 手机号
     * @param province 省份编码
     * @param city 城市编码
     * @param area 区县编码
     * @param address 详细地址
     * @param isDefaultAddress 是否默认
     */
    void editAddress(Integer id, String name, String mobile, String province, String city, String area, String address, boolean isDefaultAddress);
}
