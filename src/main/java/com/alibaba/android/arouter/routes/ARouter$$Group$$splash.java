/*
 * Maps "/splash/aty" to SplashActivity as the single route of the "splash" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.SplashActivity;

import java.util.Map;

public class ARouter$$Group$$splash implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameters are declared, and -1 and -2147483648 are the default priority and extras.
    atlas.put("/splash/aty", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/splash/aty", "splash", null, -1, -2147483648));
  }
}
