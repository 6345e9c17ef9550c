// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.sdk.bean.message;

/** Alarm reports, home/family messages and notices. */
public enum MessageType {
    MSG_REPORT, MSG_FAMILY, MSG_NOTIFY
}
