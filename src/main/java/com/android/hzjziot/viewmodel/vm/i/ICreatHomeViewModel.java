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
     * @param lon       经度
     * @param lat       纬度
     * @param address   地址
     * @param roomNames 房间名称
     */
    void createHome(String homeName, double lon, double lat, String address, List<String> roomNames);
}
