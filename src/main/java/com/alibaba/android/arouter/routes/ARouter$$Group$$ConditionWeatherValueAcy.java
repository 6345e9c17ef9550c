/*
 * Maps "/ConditionWeatherValueAcy/aty" to the ConditionWeatherValueAcy activity. The class name is
 * used as the path segment, and "conditionweathervalueacy" is the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.ConditionWeatherValueAcy;

import java.util.Map;

public class ARouter$$Group$$ConditionWeatherValueAcy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is an ACTIVITY-type route with a null parameter map, so nothing typed is declared for
    // injection.
    atlas.put("/ConditionWeatherValueAcy/aty", RouteMeta.build(RouteType.ACTIVITY, ConditionWeatherValueAcy.class, "/conditionweathervalueacy/aty", "conditionweathervalueacy", null, -1, Integer.MIN_VALUE));
  }
}
