/*
 * Registers "/DeteWifiHUA6/aty" for DetectorHUA6WifiActitvty as the only route of group
 * "detewifihua6", with one declared extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.DetectorHUA6WifiActitvty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$DeteWifiHUA6 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The single parameter is "deviceID" with code 8 (String), identical to the declaration on
    // DeteZigbeeHua6.
    atlas.put("/DeteWifiHUA6/aty", RouteMeta.build(RouteType.ACTIVITY, DetectorHUA6WifiActitvty.class, "/detewifihua6/aty", "detewifihua6", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, Integer.MIN_VALUE));
  }
}
