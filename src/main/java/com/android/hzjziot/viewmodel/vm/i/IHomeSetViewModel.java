package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;
import com.tuya.smart.home.sdk.bean.HomeBean;

/**
 * @Desc home设置
 */
public interface IHomeSetViewModel extends IBaseViewModel {
    /**
     * Loads the details of one home.
     */
    void getHomeDatail(long homeId);

    /**
     * Loads the member list of one home.
     */
    void getHomeMember(long homeId);

    /**
     * Deletes the home with this id.
     */
    void deleteHome(long homeId);

    /**
     * Updates the home location; geoName is passed first and geoLat second, as in createHome.
     */
    void updataAddress(HomeBean mHome, Double geoName, Double geoLat, String address);
}
