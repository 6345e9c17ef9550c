/*
 * Generic list contract that adds nothing; AddDeviceInfoActitvty uses it with ProductInfo.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IKQListView;

public interface IAddDeviceInfoView<T> extends IKQListView<T> {
}
