/*
 * Adds one activity route to the given map: "/TempIndex/aty" leads to TempIndexActitvty.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.TempIndexActitvty;

import java.util.Map;

public class ARouter$$Group$$TempIndex implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null parameter map declares no extras, so nothing here types any values passed along.
    atlas.put("/TempIndex/aty", RouteMeta.build(RouteType.ACTIVITY, TempIndexActitvty.class, "/tempindex/aty", "tempindex", null, -1, -2147483648));
  }
}
