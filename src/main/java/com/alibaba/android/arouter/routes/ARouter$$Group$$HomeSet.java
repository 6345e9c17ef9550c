/*
 * Adds one activity route to the given map: "/HomeSet/aty" leads to HomeSetActitvty, taking a home
 * id.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.HomeSetActitvty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$HomeSet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "homeId" is code 4 (long), the same key and code that the room-list and home-name routes
    // declare.
    atlas.put("/HomeSet/aty", RouteMeta.build(RouteType.ACTIVITY, HomeSetActitvty.class, "/homeset/aty", "homeset", new HashMap<String, Integer>() {{put("homeId", 4); }}, -1, -2147483648));
  }
}
