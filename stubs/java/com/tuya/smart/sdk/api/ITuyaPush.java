// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.sdk.api;

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.bean.push.PushStatusBean;

public interface ITuyaPush {
    void getPushStatus(ITuyaResultCallback<PushStatusBean> callback);

    void setPushStatus(boolean open, ITuyaDataCallback<Boolean> callback);
}
