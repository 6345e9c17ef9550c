// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.cloud;

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaPush;
import com.tuya.smart.sdk.bean.push.PushStatusBean;

public final class PushImpl implements ITuyaPush {
    @Override
    public void getPushStatus(ITuyaResultCallback<PushStatusBean> cb) {
        Reply.result(cb, () -> new PushStatusBean(Cloud.get().pushEnabled() ? "1" : "0"));
    }

    @Override
    public void setPushStatus(boolean open, ITuyaDataCallback<Boolean> cb) {
        Reply.data(cb, () -> {
            Cloud.get().setPush(open);
            return Boolean.TRUE;
        });
    }
}
