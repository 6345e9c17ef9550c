/*
 * Registers MyAddressActivity as the only activity route of the "AddressAty" group under
 * "/AddressAty/aty".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.MyAddressActivity;

import java.util.Map;

public class ARouter$$Group$$AddressAty implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameters are declared (null map), and the priority and extras are the defaults.
    atlas.put("/AddressAty/aty", RouteMeta.build(RouteType.ACTIVITY, MyAddressActivity.class, "/AddressAty/aty", "AddressAty", null, -1, -2147483648));
  }
}
