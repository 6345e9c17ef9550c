// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.sdk.api;

public interface ITuyaDevice {
    /** dps: JSON object of dp id -> value, e.g. {"1":true}. */
    void publishDps(String dps, IResultCallback callback);

    void removeDevice(IResultCallback callback);

    void renameDevice(String name, IResultCallback callback);

    void registerDevListener(IDevListener listener);

    /** Drops the listener this instance registered, or every listener of the device when it registered none. */
    void unRegisterDevListener();

    void onDestroy();
}
