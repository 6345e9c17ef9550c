/*
 * View contract receiving a joined DeviceBean and an int state, declared like IFindWifiDeviceView.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;
import com.tuya.smart.sdk.bean.DeviceBean;

public interface ISourchZigbeeView extends IBaseView {
    void deviceJoinSucc(DeviceBean deviceBean);

    void setstate(int state);
}
