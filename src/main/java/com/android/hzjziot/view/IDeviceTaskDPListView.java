/*
 * List view contract that additionally exposes a device ID string through getDeviceID.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IKQListView;

public interface IDeviceTaskDPListView<T> extends IKQListView<T> {
    String getDeviceID();
}
