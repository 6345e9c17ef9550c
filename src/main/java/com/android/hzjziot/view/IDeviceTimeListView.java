/*
 * List view contract that exposes a device id and receives a Tuya TimerUpdateEnum together with an
 * int row position.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IKQListView;
import com.tuya.smart.home.sdk.constant.TimerUpdateEnum;

public interface IDeviceTimeListView<T> extends IKQListView<T> {
    String getDevice_id();

    void updataState(TimerUpdateEnum updateEnum, int pos);
}
