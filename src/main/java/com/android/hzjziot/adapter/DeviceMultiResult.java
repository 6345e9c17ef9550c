/*
 * Data holder that groups device entries into three lists, one each for gate, zigbee and wifi
 * devices, each read and written through its own getter and setter.
 */
package com.android.hzjziot.adapter;

import java.util.List;

public class DeviceMultiResult {

    /**
     * Each list stays null until its setter is called, and each getter returns the stored
     * reference itself.
     */
    private List<DeviceTypeBean> gateDevices;
    private List<DeviceTypeBean> zigbeeDevices;
    private List<DeviceTypeBean> wifiDevices;

    public List<DeviceTypeBean> getGateDevices() {
        return gateDevices;
    }

    public void setGateDevices(List<DeviceTypeBean> gateDevices) {
        this.gateDevices = gateDevices;
    }

    public List<DeviceTypeBean> getZigbeeDevices() {
        return zigbeeDevices;
    }

    public void setZigbeeDevices(List<DeviceTypeBean> zigbeeDevices) {
        this.zigbeeDevices = zigbeeDevices;
    }

    public List<DeviceTypeBean> getWifiDevices() {
        return wifiDevices;
    }

    public void setWifiDevices(List<DeviceTypeBean> wifiDevices) {
        this.wifiDevices = wifiDevices;
    }
}
