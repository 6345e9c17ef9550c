/*
 * Screen that lists device types by plugging a view model, a title and a multi-type adapter into
 * the generic list-activity base class. It passes itself to the view model as the view, so results
 * come back through the IDeviceTypeView callbacks.
 */
package com.android.hzjziot;

import com.android.baselibrary.base.KQListActivity;
import com.android.baselibrary.viewmodel.IBaseViewModel;
import com.android.hzjziot.adapter.DeviceTypeMultiAdapter;
import com.android.hzjziot.adapter.DeviceTypeMultipleItem;
import com.android.hzjziot.view.IDeviceTypeView;
import com.android.hzjziot.viewmodel.vm.DeviceTypeViewModel;
import com.android.hzjziot.viewmodel.vm.i.IDeviceTypeViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class DeviceTypeActitvty extends KQListActivity<IDeviceTypeViewModel, DeviceTypeMultipleItem> implements IDeviceTypeView<DeviceTypeMultipleItem> {
    /**
     * Holds the same adapter instance handed to the base class; it is reassigned each time
     * getAdapter runs.
     */
    private DeviceTypeMultiAdapter deviceMultiAdapter;

    @Override
    protected IBaseViewModel createViewModel() {
        // Gives the view model this activity as the view it reports to.
        return new DeviceTypeViewModel(this);
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.device_type_title);
    }


    @Override
    protected BaseQuickAdapter getAdapter() {
        // Starts with an empty mutable list, so rows appear only once items are added to the
        // adapter.
        deviceMultiAdapter = new DeviceTypeMultiAdapter(new ArrayList<DeviceTypeMultipleItem>());
        return deviceMultiAdapter;
    }
}
