/*
 * Lets "/WindWifi320A/aty" open WindZigbee320Activity, which the WindWifi120 group also targets.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.WindZigbee320Activity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$WindWifi320A implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "deviceID" carries type code 8. Integer.MIN_VALUE equals -2147483648, the default extras
    // value.
    atlas.put("/WindWifi320A/aty", RouteMeta.build(RouteType.ACTIVITY, WindZigbee320Activity.class, "/windwifi320a/aty", "windwifi320a", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, Integer.MIN_VALUE));
  }
}
