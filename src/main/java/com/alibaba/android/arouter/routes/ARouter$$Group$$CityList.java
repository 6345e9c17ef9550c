/*
 * Adds the single "citylist" group route to the atlas, pointing "/CityList/aty" at
 * CityListActitvty with no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.CityListActitvty;

import java.util.Map;

public class ARouter$$Group$$CityList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null parameter map leaves no typed extras for this route. Priority -1 and the
    // Integer.MIN_VALUE extra are the same as on every sibling route.
    atlas.put("/CityList/aty", RouteMeta.build(RouteType.ACTIVITY, CityListActitvty.class, "/citylist/aty", "citylist", null, -1, Integer.MIN_VALUE));
  }
}
