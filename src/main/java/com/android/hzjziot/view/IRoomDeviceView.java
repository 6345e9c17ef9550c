/*
 * List view contract that also supplies a primitive long room ID.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IKQListView;

public interface IRoomDeviceView<T> extends IKQListView<T> {
    long getRoomID();
}
