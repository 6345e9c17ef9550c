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
     * Updates the home location; latitude is passed first and longitude second, unlike createHome.
     */
    void updataAddress(HomeBean mHome, Double latitude, Double longitude, String address);
}
