/*
 * Pairs a row type with a DeviceTypeMultiResult so a multi-type quick adapter can pick a layout
 * per row from getItemType. There are no setters, so both values are fixed once the item is
 * constructed.
 */
package com.android.hzjziot.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DeviceTypeMultipleItem implements MultiItemEntity {
    public static final int GATEWAY_DEVICE = 1;
    public static final int ZIGBEE_DEVICE = 3;
    public static final int WIFI_DEVICE = 2;
    private int itemType;
    private DeviceTypeMultiResult result;

    public DeviceTypeMultipleItem(int itemType, DeviceTypeMultiResult result) {
        this.itemType = itemType;
        this.result = result;
    }

    public DeviceTypeMultiResult getResult() {
        return result;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
