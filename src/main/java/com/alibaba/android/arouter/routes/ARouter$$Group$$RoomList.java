/*
 * Adds one activity route to the given map: "/RoomList/aty" leads to RoomListActitvty, taking a
 * home id.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.RoomListActitvty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$RoomList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "homeId" is code 4 (long); put replaces any earlier entry under the same key.
    atlas.put("/RoomList/aty", RouteMeta.build(RouteType.ACTIVITY, RoomListActitvty.class, "/roomlist/aty", "roomlist", new HashMap<String, Integer>() {{put("homeId", 4); }}, -1, -2147483648));
  }
}
