// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.sdk.bean.message;

public class MessageBean {
    private String id;
    private String msgContent;
    private String msgTypeContent;
    private String dateTime;
    private long time;
    private int msgType;
    private String msgSrcId;
    private String icon = "";

    public MessageBean() {
    }

    public MessageBean(String id, int msgType, String msgTypeContent, String msgContent, String msgSrcId, long time, String dateTime) {
        this.id = id;
        this.msgType = msgType;
        this.msgTypeContent = msgTypeContent;
        this.msgContent = msgContent;
        this.msgSrcId = msgSrcId;
        this.time = time;
        this.dateTime = dateTime;
    }

    public String getId() {
        return id;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgTypeContent() {
        return msgTypeContent;
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public String getDateTime() {
        return dateTime;
    }

    /** Seconds since the epoch. */
    public long getTime() {
        return time;
    }

    /** Ordinal of {@link MessageType}. */
    public int getMsgType() {
        return msgType;
    }

    public String getMsgSrcId() {
        return msgSrcId;
    }

    public String getIcon() {
        return icon;
    }
}
