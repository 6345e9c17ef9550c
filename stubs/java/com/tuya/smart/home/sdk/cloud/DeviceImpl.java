// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.cloud;

import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;

/** A handle on one device; listeners are kept by the cloud per device id. */
public final class DeviceImpl implements ITuyaDevice {
    private final String devId;
    private IDevListener listener;

    public DeviceImpl(String devId) {
        this.devId = devId;
    }

    @Override
    public void publishDps(String dps, IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().publishDps(devId, dps));
    }

    @Override
    public void removeDevice(IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().removeDevice(devId));
    }

    @Override
    public void renameDevice(String name, IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().renameDevice(devId, name));
    }

    @Override
    public void registerDevListener(IDevListener l) {
        if (listener != null) {
            Cloud.get().removeDevListener(devId, listener);
        }
        listener = l;
        Cloud.get().addDevListener(devId, l);
    }

    @Override
    public void unRegisterDevListener() {
        Cloud.get().removeDevListener(devId, listener);
        listener = null;
    }

    @Override
    public void onDestroy() {
        if (listener != null) {
            unRegisterDevListener();
        }
    }
}
