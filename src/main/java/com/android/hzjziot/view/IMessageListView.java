/*
 * List view contract that also supplies an int value through getMseType.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IKQListView;

public interface IMessageListView<T> extends IKQListView<T> {

    int getMseType();

}
