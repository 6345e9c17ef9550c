/*
 * Registers the "/DeteWifiHUA4PH/aty" activity route, which targets DetectorHUA6WifiActitvty.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.DetectorHUA6WifiActitvty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$DeteWifiHUA4PH implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is the same destination class that the DeteWifiHUA4 group uses. The one parameter,
    // "deviceID", has type code 8, and the priority and extras are the defaults.
    atlas.put("/DeteWifiHUA4PH/aty", RouteMeta.build(RouteType.ACTIVITY, DetectorHUA6WifiActitvty.class, "/detewifihua4ph/aty", "detewifihua4ph", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, Integer.MIN_VALUE));
  }
}
