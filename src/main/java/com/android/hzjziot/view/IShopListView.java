/*
 * List view contract that also supplies a string through getSourchKey.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IKQListView;

public interface IShopListView<T> extends IKQListView<T> {
    String getSourchKey();
}
