package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

import java.util.List;

/**
 * @Desc 创建家庭
 */
public interface ICreatHomeViewModel extends IBaseViewModel {

    /**
     * 创建家庭
     *
     * @param homeName  家庭名称
     * @param geoName   经度
     * @param geoLat    纬度
     * @param address   地址
     * @param roomNames 房间名称
     */
    void createHome(String homeName, double geoName, double geoLat, String address, List<String> roomNames);
}
