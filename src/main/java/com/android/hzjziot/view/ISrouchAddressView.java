/*
 * List view contract that also receives AMap location updates as AMapLocation objects.
 */
package com.android.hzjziot.view;

import com.amap.api.location.AMapLocation;
import com.android.baselibrary.viewmodel.IKQListView;

public interface ISrouchAddressView<T> extends IKQListView<T>{
    void updataLocationInfo(AMapLocation aMapLocation);
}
