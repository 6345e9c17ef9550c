// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.cloud;

import com.tuya.smart.home.sdk.api.ITuyaRoom;
import com.tuya.smart.sdk.api.IResultCallback;

public final class RoomImpl implements ITuyaRoom {
    private final long roomId;

    public RoomImpl(long roomId) {
        this.roomId = roomId;
    }

    @Override
    public void addDevice(String devId, IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().roomAddDevice(roomId, devId));
    }

    @Override
    public void removeDevice(String devId, IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().roomRemoveDevice(roomId, devId));
    }

    @Override
    public void updateRoom(String name, IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().renameRoom(roomId, name));
    }
}
