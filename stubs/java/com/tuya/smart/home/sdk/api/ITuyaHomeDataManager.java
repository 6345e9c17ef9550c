// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;
import java.util.Map;

/** Synchronous reads of what the logged-in user can see; lists are never null. */
public interface ITuyaHomeDataManager {
    List<DeviceBean> getHomeDeviceList(long homeId);

    List<RoomBean> getHomeRoomList(long homeId);

    List<DeviceBean> getRoomDeviceList(long roomId);

    DeviceBean getDeviceBean(String devId);

    HomeBean getHomeBean(long homeId);

    Map<String, SchemaBean> getSchema(String devId);
}
