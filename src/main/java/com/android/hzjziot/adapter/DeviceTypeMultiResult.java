/*
 * Holds the device-type lists for one screen, split into gateway, Zigbee and Wi-Fi groups, and
 * DeviceTypeMultipleItem carries an instance alongside its row type. Each list stays null until
 * its setter is called, and each getter returns the stored list itself rather than a copy.
 */
package com.android.hzjziot.adapter;

import java.util.List;

public class DeviceTypeMultiResult {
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
