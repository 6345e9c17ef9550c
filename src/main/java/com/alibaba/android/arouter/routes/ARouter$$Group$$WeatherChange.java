/*
 * Adds one activity route to the given map: "/WeatherChange/aty" leads to WeatherChangeActivity,
 * with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.WeatherChangeActivity;

import java.util.Map;

public class ARouter$$Group$$WeatherChange implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookups need the exact key "/WeatherChange/aty"; the lowercase path "/weatherchange/aty" is
    // a different string.
    atlas.put("/WeatherChange/aty", RouteMeta.build(RouteType.ACTIVITY, WeatherChangeActivity.class, "/weatherchange/aty", "weatherchange", null, -1, -2147483648));
  }
}
