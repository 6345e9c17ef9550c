/*
 * List view contract with a register call and an unregister call, each taking a list of Tuya
 * DeviceBean objects.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IKQListView;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public interface IDeviceView<T> extends IKQListView<T> {


    void registerDeviceLister(List<DeviceBean> datas);

    void unregisterDeviceListenr(List<DeviceBean> datas) ;
}
