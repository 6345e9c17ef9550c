// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.bean;

/** The other account of a device share. */
public class SharedUserInfoBean {
    private long memberId;
    private String userName;
    private String remarkName;
    private String mobile;
    private String iconUrl;

    public SharedUserInfoBean() {
    }

    public SharedUserInfoBean(long memberId, String userName, String remarkName, String mobile, String iconUrl) {
        this.memberId = memberId;
        this.userName = userName;
        this.remarkName = remarkName;
        this.mobile = mobile;
        this.iconUrl = iconUrl;
    }

    /** The id to pass to removeUserShare. */
    public long getMemberId() {
        return memberId;
    }

    public String getUserName() {
        return userName;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
