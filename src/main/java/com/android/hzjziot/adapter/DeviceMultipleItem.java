/*
 * Wraps a DeviceBean with an integer item type so a multi-type list adapter can choose a row
 * layout for each entry. The constants number the known product kinds from 1 to 13, with -1 for
 * anything else.
 */
package com.android.hzjziot.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tuya.smart.sdk.bean.DeviceBean;

public class DeviceMultipleItem implements MultiItemEntity {

    /**
     * 新风机:320
     */
    public static final int DEVICE_NEWWIND_320 = 1;
    /**
     * 新风机：120
     */
    public static final int DEVICE_NEWWIND_120 = 2;
    /**
     * 新风机：007
     */
    public static final int DEVICE_NEWWIND_007 = 3;

    /**
     * CO2 检测仪
     */
    public static final int CO2_DEVICE_DETECTOR = 4;
    /**
     * 甲醛 检测仪
     */
    public static final int HCVO_DEVICE_DETECTOR = 5;

    /**
     * PM2.5 检测仪
     */
    public static final int PM_DEVICE_DETECTOR = 6;

    /**
     * 6合1 检测
     */
    public static final int DEVICE_DETECTOR_6 = 7;
    /**
     * 4合1 检测
     */
    public static final int DEVICE_DETECTOR_4 = 8;
    /**
     * 静化新风系统
     */
    public static final int DEVICE_JINGHUA = 9;
    /**
     * 3q 开发的检测仪
     */
    public static final int DEVICE_3Q_HCHO_DETECTOR = 10;
    public static final int DEVICE_3Q_CO2_DETECTOR = 11;
    public static final int DEVICE_3Q_PM25_DETECTOR = 12;
    /**
     * 四合一的检测仪
     */
    public static final int DEVICE_4PH_DETECTOR = 13;
    /**
     * Fallback type for devices that match none of the known kinds.
     */
    public static final int DEVICE_ELSE = -1;

    /**
     * itemType has no setter, so it is fixed at construction. deviceBean can be replaced through
     * setDeviceBean to refresh a row's data without changing its layout type.
     */
    private int itemType;
    private DeviceBean deviceBean;

    public DeviceMultipleItem(int itemType, DeviceBean deviceBean) {
        this.itemType = itemType;

        this.deviceBean = deviceBean;
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
