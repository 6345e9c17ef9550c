/*
 * Registers SetActitvty under "/set_user/aty" for ARouter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.SetActitvty;

import java.util.Map;

public class ARouter$$Group$$set_user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No typed parameters are declared, and the trailing arguments are the default priority and
    // extras.
    atlas.put("/set_user/aty", RouteMeta.build(RouteType.ACTIVITY, SetActitvty.class, "/set_user/aty", "set_user", null, -1, -2147483648));
  }
}
