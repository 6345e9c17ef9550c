/*
 * Puts one route into the atlas. "/ChangeDeviceRoom/aty" opens ChangeDeviceRoomActitvty in group
 * "changedeviceroom" and declares a single String extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.ChangeDeviceRoomActitvty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$ChangeDeviceRoom implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "deviceID" is code 8 (String). HashMap keys are case-sensitive, so it is a different key
    // from the "deviceId" that ConDeviceDPEnum and DeviceDPValue declare.
    atlas.put("/ChangeDeviceRoom/aty", RouteMeta.build(RouteType.ACTIVITY, ChangeDeviceRoomActitvty.class, "/changedeviceroom/aty", "changedeviceroom", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, Integer.MIN_VALUE));
  }
}
