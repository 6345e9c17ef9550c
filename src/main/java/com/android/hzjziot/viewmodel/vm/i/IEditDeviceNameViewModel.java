/*
 * Extends IBaseViewModel with one method that takes only a name string, with no device id.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

public interface IEditDeviceNameViewModel extends IBaseViewModel {
    void changeDeviceName(String name);
}
