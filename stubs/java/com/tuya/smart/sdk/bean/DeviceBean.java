// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.sdk.bean;

import java.util.HashMap;
import java.util.Map;

/** A device as the cloud reports it: a snapshot, so changing it changes nothing in the cloud. */
public class DeviceBean {
    public String devId;
    public String name;
    public String productId;
    public String iconUrl;
    public Boolean isOnline = Boolean.TRUE;
    /** dp id -> value (Boolean for bool dps, Integer for value dps, String for enum dps). */
    public Map<String, Object> dps = new HashMap<>();
    /** Device id of the gateway a sub-device hangs on, or null. */
    public String parentId;
    /** Room id, 0 when the device is in no room. */
    public long roomId;
    private boolean wifi = true;

    public DeviceBean() {
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Boolean isOnline) {
        this.isOnline = isOnline;
    }

    public Map<String, Object> getDps() {
        return dps;
    }

    public void setDps(Map<String, Object> dps) {
        this.dps = dps;
    }

    public String getParentId() {
        return parentId;
    }

    public long getRoomId() {
        return roomId;
    }

    /** True for devices that talk to the cloud over Wi-Fi themselves (not gateway sub-devices). */
    public boolean isWifiDevice() {
        return wifi;
    }

    public void setWifiDevice(boolean wifi) {
        this.wifi = wifi;
    }
}
