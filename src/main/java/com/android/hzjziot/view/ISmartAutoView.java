/*
 * List view contract that takes a row position with a boolean switch state, and a position to
 * delete.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IKQListView;

public interface ISmartAutoView<T> extends IKQListView<T> {

    void switchChange(int position, boolean isChecked);

    void deleteAuto(int position);

}
