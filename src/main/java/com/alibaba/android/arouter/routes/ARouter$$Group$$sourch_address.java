/*
 * Registers SrouchAddressActitvty under "/sourch_address/frg" as an activity route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.SrouchAddressActitvty;

import java.util.Map;

public class ARouter$$Group$$sourch_address implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.ACTIVITY, not the "/frg" suffix of the path, decides that navigation starts an
    // activity.
    atlas.put("/sourch_address/frg", RouteMeta.build(RouteType.ACTIVITY, SrouchAddressActitvty.class, "/sourch_address/frg", "sourch_address", null, -1, -2147483648));
  }
}
