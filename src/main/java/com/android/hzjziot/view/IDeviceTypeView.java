/*
 * Generic list view contract that adds nothing to IKQListView.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IKQListView;

public interface IDeviceTypeView<T> extends IKQListView<T> {
}
