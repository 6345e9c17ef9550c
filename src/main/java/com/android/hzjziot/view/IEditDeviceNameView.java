/*
 * View contract that adds one getter for a device ID string.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;

public interface IEditDeviceNameView extends IBaseView{
    String getDevId();
}
