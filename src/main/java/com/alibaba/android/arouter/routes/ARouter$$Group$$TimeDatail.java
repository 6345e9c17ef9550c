/*
 * Registers TimeDatailActivity under "/TimeDatail/aty" with the two parameters it reads.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.TimeDatailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$TimeDatail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "deviceID" and "timer" share type code 8, and ARouter uses that code to convert a value that
    // arrives under either key.
    atlas.put("/TimeDatail/aty", RouteMeta.build(RouteType.ACTIVITY, TimeDatailActivity.class, "/timedatail/aty", "timedatail", new HashMap<String, Integer>() {{put("deviceID", 8); put("timer", 8); }}, -1, -2147483648));
  }
}
