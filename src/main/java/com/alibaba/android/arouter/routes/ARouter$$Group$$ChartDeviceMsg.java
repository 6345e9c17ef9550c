/*
 * Registers "/ChartDeviceMsg/aty" for ChartDeviceMsgActitvty with two declared extras. That class
 * is imported from com.android.hzjziot, not from its ui.activity subpackage.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ChartDeviceMsgActitvty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$ChartDeviceMsg implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "code" and "device_id" are both code 8 (String). The snake_case "device_id" is a separate
    // key from the "deviceID" used on the detector routes.
    atlas.put("/ChartDeviceMsg/aty", RouteMeta.build(RouteType.ACTIVITY, ChartDeviceMsgActitvty.class, "/chartdevicemsg/aty", "chartdevicemsg", new HashMap<String, Integer>() {{put("code", 8); put("device_id", 8); }}, -1, Integer.MIN_VALUE));
  }
}
