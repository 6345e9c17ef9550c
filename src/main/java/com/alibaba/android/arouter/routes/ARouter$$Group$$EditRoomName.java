/*
 * Adds one activity route to the given map: "/EditRoomName/aty" leads to EditRoomNameActivity with
 * two declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.EditRoomNameActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$EditRoomName implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Same shape as the home-name route: "name" is code 8 (String), and the id, here "roomId", is
    // code 4 (long).
    atlas.put("/EditRoomName/aty", RouteMeta.build(RouteType.ACTIVITY, EditRoomNameActivity.class, "/editroomname/aty", "editroomname", new HashMap<String, Integer>() {{put("name", 8); put("roomId", 4); }}, -1, -2147483648));
  }
}
