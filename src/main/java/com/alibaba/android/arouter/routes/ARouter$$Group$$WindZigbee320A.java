/*
 * Adds one activity route to the given map: "/WindZigbee320A/aty" leads to WindZigbee320Activity,
 * declaring one string extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.WindZigbee320Activity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$WindZigbee320A implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key ends in "320A" but the class is WindZigbee320Activity; "deviceID" is code 8
    // (String).
    atlas.put("/WindZigbee320A/aty", RouteMeta.build(RouteType.ACTIVITY, WindZigbee320Activity.class, "/windzigbee320a/aty", "windzigbee320a", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, -2147483648));
  }
}
