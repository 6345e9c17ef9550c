/*
 * View contract receiving a joined Tuya DeviceBean, plus an int value through setstate.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;
import com.tuya.smart.sdk.bean.DeviceBean;

public interface IFindWifiDeviceView extends IBaseView{
    void deviceJoinSucc(DeviceBean deviceBean);

    void setstate(int state);
}
