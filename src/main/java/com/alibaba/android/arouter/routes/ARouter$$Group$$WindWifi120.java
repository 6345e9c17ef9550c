/*
 * Lets "/WindWifi120/aty" open WindZigbee320Activity, the same class that the WindWifi320A group
 * targets.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.WindZigbee320Activity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$WindWifi120 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The single parameter is "deviceID" with type code 8, and priority -1 and Integer.MIN_VALUE
    // extras are the defaults.
    atlas.put("/WindWifi120/aty", RouteMeta.build(RouteType.ACTIVITY, WindZigbee320Activity.class, "/windwifi120/aty", "windwifi120", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, Integer.MIN_VALUE));
  }
}
