/*
 * Adds one activity route to the given map: "/HomeManager/aty" leads to HomeManagerActitvty.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.HomeManagerActitvty;

import java.util.Map;

public class ARouter$$Group$$HomeManager implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map declares no typed extras; priority is -1 and extra is
    // Integer.MIN_VALUE.
    atlas.put("/HomeManager/aty", RouteMeta.build(RouteType.ACTIVITY, HomeManagerActitvty.class, "/homemanager/aty", "homemanager", null, -1, -2147483648));
  }
}
