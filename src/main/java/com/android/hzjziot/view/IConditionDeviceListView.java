/*
 * Generic list view contract that declares no extra methods.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IKQListView;

public interface IConditionDeviceListView<T> extends IKQListView<T> {
}
