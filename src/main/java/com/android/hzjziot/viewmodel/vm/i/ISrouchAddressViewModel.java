/*
 * List view model contract that adds getAddress and a search method taking a keyword, an
 * AMapLocation, a page index and a boxed Boolean.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.amap.api.location.AMapLocation;
import com.android.baselibrary.viewmodel.IKQListViewModel;

public interface ISrouchAddressViewModel extends IKQListViewModel {

    void getAddress();
    void statrPoiSourch(String keyword, AMapLocation location, int pageIndex, Boolean isRef);
}
