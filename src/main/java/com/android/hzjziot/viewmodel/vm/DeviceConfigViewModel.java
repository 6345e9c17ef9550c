package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IDeviceConfigView;
import com.android.hzjziot.viewmodel.vm.i.IDeviceConfigViewModel;

/**
 * View model for the device configuration screen. It only binds the view.
 */
public class DeviceConfigViewModel extends BaseViewModel<IDeviceConfigView> implements IDeviceConfigViewModel {

    public DeviceConfigViewModel(IDeviceConfigView view) {
        super(view);
    }
}
