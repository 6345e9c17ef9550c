/*
 * Adds one activity route to the given map: "/LineGateWayInfo/aty" leads to
 * LineGateWayInfoActivity, with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.LineGateWayInfoActivity;

import java.util.Map;

public class ARouter$$Group$$LineGateWayInfo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookups use the mixed-case key "/LineGateWayInfo/aty"; the stored path is its lowercase
    // form.
    atlas.put("/LineGateWayInfo/aty", RouteMeta.build(RouteType.ACTIVITY, LineGateWayInfoActivity.class, "/linegatewayinfo/aty", "linegatewayinfo", null, -1, -2147483648));
  }
}
