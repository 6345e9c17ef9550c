/*
 * Maps "/roul_activity/aty" to RuloActivity as its group's only route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.RuloActivity;

import java.util.Map;

public class ARouter$$Group$$roul_activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means no type conversion, and -1 and -2147483648 are the defaults.
    atlas.put("/roul_activity/aty", RouteMeta.build(RouteType.ACTIVITY, RuloActivity.class, "/roul_activity/aty", "roul_activity", null, -1, -2147483648));
  }
}
