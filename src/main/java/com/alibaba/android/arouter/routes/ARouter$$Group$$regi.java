/*
 * Registers RegisterActitvty under "/regi/aty" in ARouter's route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.RegisterActitvty;

import java.util.Map;

public class ARouter$$Group$$regi implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameter types are declared, and the priority and extras are the defaults.
    atlas.put("/regi/aty", RouteMeta.build(RouteType.ACTIVITY, RegisterActitvty.class, "/regi/aty", "regi", null, -1, -2147483648));
  }
}
