/*
 * Ties IAddDeviceInfoView to the base view model; its requestNetData override has an empty body,
 * so any page or load-more request does nothing.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IAddDeviceInfoView;
import com.android.hzjziot.viewmodel.vm.i.IAddDeviceInfoViewModel;

public class AddDeviceInfoViewModel extends BaseViewModel<IAddDeviceInfoView> implements IAddDeviceInfoViewModel {
    public AddDeviceInfoViewModel(IAddDeviceInfoView view) {
        super(view);

    }


    @Override
    public void requestNetData(int page, boolean isLoadMore) {

    }
}
