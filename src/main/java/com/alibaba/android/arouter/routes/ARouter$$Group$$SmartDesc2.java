/*
 * Adds the "/SmartDesc2/aty" route, which targets SmartDesc2Activity, when its group loads.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.SmartDesc2Activity;

import java.util.Map;

public class ARouter$$Group$$SmartDesc2 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No typed parameters are declared, and the last two arguments are the annotation defaults.
    atlas.put("/SmartDesc2/aty", RouteMeta.build(RouteType.ACTIVITY, SmartDesc2Activity.class, "/SmartDesc2/aty", "SmartDesc2", null, -1, -2147483648));
  }
}
