package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.RoomDeviceActitvty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$RoomDevice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "rooms" is declared as code 8, a String. Any structured room data must therefore be passed
    // already turned into a string.
    atlas.put("/RoomDevice/aty", RouteMeta.build(RouteType.ACTIVITY, RoomDeviceActitvty.class, "/roomdevice/aty", "roomdevice", new HashMap<String, Integer>() {{put("rooms", 8); }}, -1, -2147483648));
  }
}
