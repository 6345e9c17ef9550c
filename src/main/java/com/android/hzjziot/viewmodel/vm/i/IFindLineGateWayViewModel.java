/*
 * Extends IBaseViewModel with three members: one that takes an HgwBean and one that takes no
 * arguments.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;
import com.tuya.smart.android.hardware.bean.HgwBean;
import com.tuya.smart.sdk.api.ITuyaActivator;

/**
 * @Desc 搜索网关
 */
public interface IFindLineGateWayViewModel extends IBaseViewModel {
    void pushConfig(HgwBean hgwBean);
    void sourchGateWay();
    /**
     * The third member is an accessor that returns the ITuyaActivator.
     */
    ITuyaActivator getDevicemActivator();
}
