/*
 * List view contract that adds deleteScene, which takes an int row position.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IKQListView;

public interface IOneKeyView<T> extends IKQListView<T> {
    void deleteScene(int pos);
}
