/*
 * Builds the fixed catalogue of addable device types locally, with no network call, and delivers
 * it to the view as two multi-item sections. The Wi-Fi section holds ten entries. Each has a label
 * from string resources, an icon, a true flag and an ID string. The gateway section holds a single
 * entry with a false flag and a null ID.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.R;
import com.android.hzjziot.adapter.DeviceTypeBean;
import com.android.hzjziot.adapter.DeviceTypeMultiResult;
import com.android.hzjziot.adapter.DeviceTypeMultipleItem;
import com.android.hzjziot.view.IDeviceTypeView;
import com.android.hzjziot.viewmodel.vm.i.IDeviceTypeViewModel;

import java.util.ArrayList;
import java.util.List;

public class DeviceTypeViewModel extends BaseViewModel<IDeviceTypeView> implements IDeviceTypeViewModel {


    public DeviceTypeViewModel(IDeviceTypeView view) {
        super(view);
    }

    @Override
    public void requestNetData(int pages, boolean isLoadMore) {
        // Sections are added in order, Wi-Fi first and gateway second, and the view receives them
        // in that order. pages and isLoadMore play no part.
        List<DeviceTypeMultipleItem> multipleItems = new ArrayList<>();
        DeviceTypeMultiResult bean = new DeviceTypeMultiResult();

        List<DeviceTypeBean> wifiDevice = new ArrayList<>();
        // Labels come from context(), so the base class's context must be available when this
        // runs. Entries that share an ID string, such as these first three, differ only in label
        // and icon.
        wifiDevice.add(new DeviceTypeBean(context().getString(R.string.wind_device_3Q_CO2), R.mipmap.icon_3q_co2, true,"q8ta0lfssuhh9zye"));
        wifiDevice.add(new DeviceTypeBean(context().getString(R.string.wind_device_3Q_PM), R.mipmap.icon_3q_pm, true,"q8ta0lfssuhh9zye"));
        wifiDevice.add(new DeviceTypeBean(context().getString(R.string.wind_device_3Q_HCHO), R.mipmap.icon_3q_hcho, true,"q8ta0lfssuhh9zye"));
        wifiDevice.add(new DeviceTypeBean(context().getString(R.string.air_device_dete), R.mipmap.icon_device_auto, true,"j40ed7uwjvqm2sou"));
        wifiDevice.add(new DeviceTypeBean(context().getString(R.string.air_device_dete_c), R.mipmap.icon_dete_hua6c, true,"j40ed7uwjvqm2sou"));
        wifiDevice.add(new DeviceTypeBean(context().getString(R.string.wind_device_007), R.mipmap.icon_device_007, true,"qbqggse2dxxtqzof"));
        wifiDevice.add(new DeviceTypeBean(context().getString(R.string.wind_device_320), R.mipmap.icon_xinfeng_auto, true,"ohqaqkfteokhxsfh"));
        wifiDevice.add(new DeviceTypeBean(context().getString(R.string.wind_device_160), R.mipmap.icon_xinfeng_auto, true,"yjxieojeb2pasdiq"));
        wifiDevice.add(new DeviceTypeBean(context().getString(R.string.wind_device_120), R.mipmap.icon_xinfeng_auto, true,"yjxieojeb2pasdiq"));
        wifiDevice.add(new DeviceTypeBean(context().getString(R.string.wind_device_xiaodu), R.mipmap.icon_xiaodu, true,"ofige1pdwvzdv1ta"));

        bean.setWifiDevices(wifiDevice);
        // Item type 2 selects the Wi-Fi section layout in the multi-item adapter. All Wi-Fi entries go
        // into this single item.
        multipleItems.add(new DeviceTypeMultipleItem(DeviceTypeMultipleItem.WIFI_DEVICE, bean));
        // The wired gateway has its own section (item type 1); its bean is not a Wi-Fi one, so a
        // tap leads to the gateway instructions and the LAN search.
        DeviceTypeMultiResult gate = new DeviceTypeMultiResult();
        List<DeviceTypeBean> gateDevice = new ArrayList<>();
        // The gateway entry reuses icon_device_auto, the same icon as the fourth Wi-Fi entry, but
        // carries false and null where Wi-Fi entries carry true and an ID.
        gateDevice.add(new DeviceTypeBean(context().getString(R.string.add_gateway), R.mipmap.icon_device_auto, false, null));
        gate.setGateDevices(gateDevice);
        multipleItems.add(new DeviceTypeMultipleItem(DeviceTypeMultipleItem.GATEWAY_DEVICE, gate));
        // The list is complete before delivery, and the second argument is false, so each call
        // gives the view the whole catalogue at once.
        view.onNetResponseSuccess(multipleItems, false);
    }

}
