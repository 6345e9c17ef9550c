/*
 * List view contract that adds delteSuss, which takes an int row position.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IKQListView;

public interface IAddressListView<T> extends IKQListView<T>{
    void delteSuss(int position);
}
