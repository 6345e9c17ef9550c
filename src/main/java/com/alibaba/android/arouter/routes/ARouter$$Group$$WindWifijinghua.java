/*
 * Registers WindjinghuaActivity under "/WindWifijinghua/aty" with one declared parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.WindjinghuaActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$WindWifijinghua implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "deviceID" is typed with code 8. The priority and extras are the defaults, and
    // Integer.MIN_VALUE is the same int as -2147483648.
    atlas.put("/WindWifijinghua/aty", RouteMeta.build(RouteType.ACTIVITY, WindjinghuaActivity.class, "/windwifijinghua/aty", "windwifijinghua", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, Integer.MIN_VALUE));
  }
}
