/*
 * Adds the single route of the "addroom" group to the atlas. It maps "/AddRoom/aty" to
 * AddRoomActitvty and declares one extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.AddRoomActitvty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$AddRoom implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "homeId" uses code 4, the long kind. The id extras on the other routes here use code 8
    // (String).
    atlas.put("/AddRoom/aty", RouteMeta.build(RouteType.ACTIVITY, AddRoomActitvty.class, "/addroom/aty", "addroom", new HashMap<String, Integer>() {{put("homeId", 4); }}, -1, Integer.MIN_VALUE));
  }
}
