package com.android.hzjziot.adapter;

/**
 * One addable device type in the add-device grid: its name, icon, whether it pairs over Wi-Fi,
 * and its product key.
 */
public class DeviceTypeBean {
    /**
     * All fields are final, so a type never changes once it is in the grid.
     */
    private final String name;
    private final int icon;
    private final boolean iswifi;
    private final String product_key;

    /**
     * Values are stored as given; none is checked for null.
     */
    public DeviceTypeBean(String name, int icon, boolean iswifi, String product_key) {
        this.name = name;
        this.icon = icon;
        this.iswifi = iswifi;
        this.product_key = product_key;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * The getter name comes from the field name iswifi.
     */
    public boolean isIswifi() {
        return iswifi;
    }

    public String getProduct_key() {
        return product_key;
    }
}
