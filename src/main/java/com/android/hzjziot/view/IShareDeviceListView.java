/*
 * List view contract that exposes a device ID and takes removeUser row positions.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IKQListView;

public interface IShareDeviceListView<T> extends IKQListView<T> {
    String getDeviceID();

    void removeUser(int position);
}
