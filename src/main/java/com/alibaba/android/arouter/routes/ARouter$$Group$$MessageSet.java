/*
 * Adds one activity route to the given map: "/MessageSet/aty" leads to MessageSetActitvty.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.MessageSetActitvty;

import java.util.Map;

public class ARouter$$Group$$MessageSet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No extras are declared (null map); priority -1 and extra Integer.MIN_VALUE match every other
    // route here.
    atlas.put("/MessageSet/aty", RouteMeta.build(RouteType.ACTIVITY, MessageSetActitvty.class, "/messageset/aty", "messageset", null, -1, -2147483648));
  }
}
