// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.bean;

public class MemberBean {
    private long memberId;
    private long homeId;
    private String uid;
    private String account;
    private String nickName;
    private String headPic;
    /** 2 = owner, 0 = member. */
    private int role;

    public MemberBean() {
    }

    public MemberBean(long memberId, long homeId, String uid, String account, String nickName, String headPic, int role) {
        this.memberId = memberId;
        this.homeId = homeId;
        this.uid = uid;
        this.account = account;
        this.nickName = nickName;
        this.headPic = headPic;
        this.role = role;
    }

    public long getMemberId() {
        return memberId;
    }

    public long getHomeId() {
        return homeId;
    }

    public String getUid() {
        return uid;
    }

    public String getAccount() {
        return account;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getRole() {
        return role;
    }
}
