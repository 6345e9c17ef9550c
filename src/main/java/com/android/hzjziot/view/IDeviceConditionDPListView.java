/*
 * List view contract that also supplies a device ID string.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IKQListView;

public interface IDeviceConditionDPListView<T> extends IKQListView<T> {
    String getDeviceID();
}
