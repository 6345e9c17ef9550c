/*
 * Lets "/WindWifi007A/aty" open WindZigbee007AActitvty and declares its one parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.WindZigbee007AActitvty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$WindWifi007A implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "deviceID" has type code 8. Integer.MIN_VALUE is the same value as the -2147483648 literal
    // that other groups use for default extras.
    atlas.put("/WindWifi007A/aty", RouteMeta.build(RouteType.ACTIVITY, WindZigbee007AActitvty.class, "/windwifi007a/aty", "windwifi007a", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, Integer.MIN_VALUE));
  }
}
