/*
 * Adds one activity route to the given map: "/SourchZigbee/aty" leads to SourchZigbeeActitvty,
 * declaring one string extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.SourchZigbeeActitvty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$SourchZigbee implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The device id goes under "devId", code 8 (String), unlike the "deviceID" key that the wind
    // and gateway routes declare.
    atlas.put("/SourchZigbee/aty", RouteMeta.build(RouteType.ACTIVITY, SourchZigbeeActitvty.class, "/sourchzigbee/aty", "sourchzigbee", new HashMap<String, Integer>() {{put("devId", 8); }}, -1, -2147483648));
  }
}
