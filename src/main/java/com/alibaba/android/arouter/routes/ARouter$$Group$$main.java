/*
 * Registers MainActivity under "/main/aty" for ARouter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.MainActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No typed parameters are declared, and the last two arguments are the annotation defaults.
    atlas.put("/main/aty", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/aty", "main", null, -1, -2147483648));
  }
}
