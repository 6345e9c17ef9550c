/*
 * Registers one activity route, AddAddressActivity at "/AddAddressAcy/aty", into the
 * path-to-RouteMeta map that ARouter fills for the "AddAddressAcy" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.AddAddressActivity;

import java.util.Map;

public class ARouter$$Group$$AddAddressAcy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null parameter map declares no typed parameters, and -1 and -2147483648 are the priority
    // and extras that ARouter's route annotation uses by default.
    atlas.put("/AddAddressAcy/aty", RouteMeta.build(RouteType.ACTIVITY, AddAddressActivity.class, "/AddAddressAcy/aty", "AddAddressAcy", null, -1, -2147483648));
  }
}
