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
    // The room comes as "roomid" (code 4, long) with its display "name" (code 8, String), the keys
    // RoomFragment passes and RoomDeviceActitvty reads.
    atlas.put("/RoomDevice/aty", RouteMeta.build(RouteType.ACTIVITY, RoomDeviceActitvty.class, "/roomdevice/aty", "roomdevice", new HashMap<String, Integer>() {{put("roomid", 4); put("name", 8); }}, -1, -2147483648));
  }
}
