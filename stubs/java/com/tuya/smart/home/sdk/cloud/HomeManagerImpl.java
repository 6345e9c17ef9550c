// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.cloud;

import com.tuya.smart.home.sdk.api.ITuyaHomeChangeListener;
import com.tuya.smart.home.sdk.api.ITuyaHomeManager;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

import java.util.List;

public final class HomeManagerImpl implements ITuyaHomeManager {
    @Override
    public void queryHomeList(final ITuyaGetHomeListCallback cb) {
        Cloud c = Cloud.get();
        try {
            final List<HomeBean> list = c.homeList();
            c.post(() -> cb.onSuccess(list));
        } catch (final Cloud.CloudError e) {
            c.post(() -> cb.onError(e.code, e.getMessage()));
        }
    }

    @Override
    public void createHome(String name, double lon, double lat, String geoName, List<String> rooms, final ITuyaHomeResultCallback cb) {
        Cloud c = Cloud.get();
        try {
            final HomeBean bean = c.createHome(name, lon, lat, geoName, rooms);
            c.post(() -> cb.onSuccess(bean));
        } catch (final Cloud.CloudError e) {
            c.post(() -> cb.onError(e.code, e.getMessage()));
        }
    }

    @Override
    public void registerTuyaHomeChangeListener(ITuyaHomeChangeListener listener) {
        Cloud.get().addHomeListener(listener);
    }

    @Override
    public void unRegisterTuyaHomeChangeListener(ITuyaHomeChangeListener listener) {
        Cloud.get().removeHomeListener(listener);
    }
}
