/*
 * Adds one activity route to the given map: "/WindZigbee007A/aty" leads to WindZigbee007AActitvty,
 * declaring one string extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.WindZigbee007AActitvty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$WindZigbee007A implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "deviceID" is code 8 (String), the same key and code as in the 320A, gateway and device-name
    // routes.
    atlas.put("/WindZigbee007A/aty", RouteMeta.build(RouteType.ACTIVITY, WindZigbee007AActitvty.class, "/windzigbee007a/aty", "windzigbee007a", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, -2147483648));
  }
}
