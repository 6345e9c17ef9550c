// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.sdk.api.IResultCallback;

public interface ITuyaRoom {
    /** Moves a device of the room's home into the room. */
    void addDevice(String devId, IResultCallback callback);

    /** Takes a device out of the room. */
    void removeDevice(String devId, IResultCallback callback);

    void updateRoom(String name, IResultCallback callback);
}
