// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.cloud;

import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

public final class HomeImpl implements ITuyaHome {
    private final long homeId;

    public HomeImpl(long homeId) {
        this.homeId = homeId;
    }

    @Override
    public void getHomeDetail(final ITuyaHomeResultCallback cb) {
        // The lookup runs at once on the caller's thread, with only the callback posted, unlike
        // the Tuya SDK, which fetches the home over the network.
        Cloud c = Cloud.get();
        try {
            final HomeBean bean = c.homeDetail(homeId);
            c.post(() -> cb.onSuccess(bean));
        } catch (final Cloud.CloudError e) {
            c.post(() -> cb.onError(e.code, e.getMessage()));
        }
    }

    @Override
    public void updateHome(String name, double lon, double lat, String geoName, List<String> rooms, boolean overWriteRoom, IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().updateHome(homeId, name, lon, lat, geoName, rooms, overWriteRoom));
    }

    @Override
    public void dismissHome(IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().dismissHome(homeId));
    }

    @Override
    public void addRoom(String name, final ITuyaRoomResultCallback cb) {
        Cloud c = Cloud.get();
        try {
            final RoomBean bean = c.addRoom(homeId, name);
            c.post(() -> cb.onSuccess(bean));
        } catch (final Cloud.CloudError e) {
            c.post(() -> cb.onError(e.code, e.getMessage()));
        }
    }

    @Override
    public void removeRoom(long roomId, IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().removeRoom(homeId, roomId));
    }
}
