/*
 * Adds the single "deviceset" group route, mapping "/DeviceSet/aty" to DeviceSetActitvty with one
 * declared extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.DeviceSetActitvty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$DeviceSet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "deviceID" is code 8 (String). Changing the extra name that the activity reads would require
    // changing this key to match.
    atlas.put("/DeviceSet/aty", RouteMeta.build(RouteType.ACTIVITY, DeviceSetActitvty.class, "/deviceset/aty", "deviceset", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, Integer.MIN_VALUE));
  }
}
