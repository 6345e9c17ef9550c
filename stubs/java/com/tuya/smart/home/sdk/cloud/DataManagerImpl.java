// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.cloud;

import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.home.sdk.api.ITuyaHomeDataManager;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;
import java.util.Map;

/** Reads the cloud's current state directly, so it is never stale. */
public final class DataManagerImpl implements ITuyaHomeDataManager {
    @Override
    public List<DeviceBean> getHomeDeviceList(long homeId) {
        return Cloud.get().homeDeviceList(homeId);
    }

    @Override
    public List<RoomBean> getHomeRoomList(long homeId) {
        return Cloud.get().homeRoomList(homeId);
    }

    @Override
    public List<DeviceBean> getRoomDeviceList(long roomId) {
        return Cloud.get().roomDeviceList(roomId);
    }

    @Override
    public DeviceBean getDeviceBean(String devId) {
        return Cloud.get().deviceBeanOrNull(devId);
    }

    @Override
    public HomeBean getHomeBean(long homeId) {
        return Cloud.get().homeBeanOrNull(homeId);
    }

    @Override
    public Map<String, SchemaBean> getSchema(String devId) {
        return Cloud.get().schemaOrNull(devId);
    }
}
