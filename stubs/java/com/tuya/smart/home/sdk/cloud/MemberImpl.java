// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.cloud;

import com.tuya.smart.home.sdk.api.ITuyaHomeMember;
import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetMemberListCallback;

import java.util.List;

public final class MemberImpl implements ITuyaHomeMember {
    @Override
    public void queryMemberList(long homeId, final ITuyaGetMemberListCallback cb) {
        Cloud c = Cloud.get();
        try {
            final List<MemberBean> list = c.members(homeId);
            c.post(() -> cb.onSuccess(list));
        } catch (final Cloud.CloudError e) {
            c.post(() -> cb.onError(e.code, e.getMessage()));
        }
    }
}
