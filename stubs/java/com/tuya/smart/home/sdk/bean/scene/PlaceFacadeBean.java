// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.bean.scene;

import java.io.Serializable;

/** A city for weather conditions. */
public class PlaceFacadeBean implements Serializable {
    private long cityId;
    private String city;
    private String province;
    private String pinyin;
    private double lon;
    private double lat;

    public PlaceFacadeBean() {
    }

    public PlaceFacadeBean(long cityId, String city, String province, String pinyin, double lon, double lat) {
        this.cityId = cityId;
        this.city = city;
        this.province = province;
        this.pinyin = pinyin;
        this.lon = lon;
        this.lat = lat;
    }

    public long getCityId() {
        return cityId;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getPinyin() {
        return pinyin;
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }
}
