// Stand-in for the QWeather SDK (not served by any registry): languages of the answer texts; not the vendor's code.
package com.qweather.sdk.bean.base;

public enum Lang {
    ZH_HANS("zh"),
    ZH_HANT("zh-hant"),
    EN("en");

    private final String code;

    Lang(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
