// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.android.hardware.bean;

/** A wired gateway found on the local network. */
public class HgwBean {
    private String gwId;
    private String productKey;
    private String ip;

    public HgwBean() {
    }

    public HgwBean(String gwId, String productKey, String ip) {
        this.gwId = gwId;
        this.productKey = productKey;
        this.ip = ip;
    }

    public String getGwId() {
        return gwId;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getIp() {
        return ip;
    }
}
