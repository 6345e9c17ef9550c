/*
 * Adds one route to the atlas, "/ConditionWeatherEnum/aty" for ConditionWeatherEnumActivity in
 * group "conditionweatherenum", with no typed parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.ConditionWeatherEnumActivity;

import java.util.Map;

public class ARouter$$Group$$ConditionWeatherEnum implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null map declares no extras. Priority -1 and Integer.MIN_VALUE follow the pattern of the
    // other routes in this package.
    atlas.put("/ConditionWeatherEnum/aty", RouteMeta.build(RouteType.ACTIVITY, ConditionWeatherEnumActivity.class, "/conditionweatherenum/aty", "conditionweatherenum", null, -1, Integer.MIN_VALUE));
  }
}
