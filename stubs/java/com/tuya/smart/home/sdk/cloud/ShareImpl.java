// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.cloud;

import com.tuya.smart.home.sdk.api.ITuyaHomeDeviceShare;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

public final class ShareImpl implements ITuyaHomeDeviceShare {
    @Override
    public void addShareWithHomeId(long homeId, String countryCode, String userAccount, List<String> devIds, ITuyaResultCallback<SharedUserInfoBean> cb) {
        Reply.result(cb, () -> Cloud.get().addShare(homeId, countryCode, userAccount, devIds));
    }

    @Override
    public void queryDevShareUserList(String devId, ITuyaResultCallback<List<SharedUserInfoBean>> cb) {
        Reply.result(cb, () -> Cloud.get().shareUsers(devId));
    }

    @Override
    public void queryShareDevFromInfo(String devId, ITuyaResultCallback<SharedUserInfoBean> cb) {
        Reply.result(cb, () -> Cloud.get().shareFrom(devId));
    }

    @Override
    public void removeReceivedDevShare(String devId, IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().removeReceivedShare(devId));
    }

    @Override
    public void removeUserShare(long memberId, IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().removeUserShare(memberId));
    }
}
