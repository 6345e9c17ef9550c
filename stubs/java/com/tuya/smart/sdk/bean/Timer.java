// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.sdk.bean;

public class Timer {
    private String timerId;
    private String time;
    private int status;
    private String value;
    private String loops;
    private String aliasName;
    private boolean appPush;

    public Timer() {
    }

    public Timer(String timerId, String time, int status, String value, String loops, String aliasName, boolean appPush) {
        this.timerId = timerId;
        this.time = time;
        this.status = status;
        this.value = value;
        this.loops = loops;
        this.aliasName = aliasName;
        this.appPush = appPush;
    }

    public String getTimerId() {
        return timerId;
    }

    /** "HH:mm". */
    public String getTime() {
        return time;
    }

    /** 1 = on, 0 = off. */
    public int getStatus() {
        return status;
    }

    /** JSON object of the dps the timer sets, e.g. {"1":true}. */
    public String getValue() {
        return value;
    }

    /** Seven flags, Sunday first; "0000000" runs once. */
    public String getLoops() {
        return loops;
    }

    public String getAliasName() {
        return aliasName;
    }

    public boolean isAppPush() {
        return appPush;
    }
}
