// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.android.user.bean;

public class User {
    private String uid;
    private String username;
    private String nickName;
    private String headPic;
    private String phoneCode;
    private String mobile;
    private int tempUnit;

    public User() {
    }

    public User(String uid, String username, String nickName, String headPic, String phoneCode, String mobile, int tempUnit) {
        this.uid = uid;
        this.username = username;
        this.nickName = nickName;
        this.headPic = headPic;
        this.phoneCode = phoneCode;
        this.mobile = mobile;
        this.tempUnit = tempUnit;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getMobile() {
        return mobile;
    }

    /** 1 = Celsius, 2 = Fahrenheit. */
    public int getTempUnit() {
        return tempUnit;
    }
}
