// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.sdk.bean.push;

public class PushStatusBean {
    /** "1" when push is on, "0" when off. */
    private String isPushEnable;

    public PushStatusBean() {
    }

    public PushStatusBean(String isPushEnable) {
        this.isPushEnable = isPushEnable;
    }

    public String getIsPushEnable() {
        return isPushEnable;
    }
}
