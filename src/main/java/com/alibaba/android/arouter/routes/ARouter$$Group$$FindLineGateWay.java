/*
 * Adds one activity route to the given map: "/FindLineGateWay/aty" leads to
 * FindLineGateWayActitvty, with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.FindLineGateWayActitvty;

import java.util.Map;

public class ARouter$$Group$$FindLineGateWay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Path and group are the lowercased forms of the key and of its first segment.
    atlas.put("/FindLineGateWay/aty", RouteMeta.build(RouteType.ACTIVITY, FindLineGateWayActitvty.class, "/findlinegateway/aty", "findlinegateway", null, -1, -2147483648));
  }
}
