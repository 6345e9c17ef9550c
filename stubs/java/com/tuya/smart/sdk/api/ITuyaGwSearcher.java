// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.sdk.api;

import com.tuya.smart.home.sdk.api.IGwSearchListener;

/** Looks for unbound wired gateways on the local network. */
public interface ITuyaGwSearcher {
    void registerGwSearchListener(IGwSearchListener listener);

    void unRegisterGwSearchListener();
}
