/*
 * Registers "/CreateHome/aty" in group "createhome". Its target class is spelled
 * CreatHomeActitvty, so the path and the class name differ.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.CreatHomeActitvty;

import java.util.Map;

public class ARouter$$Group$$CreateHome implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameters are declared. Priority -1 and the Integer.MIN_VALUE extra are the shared
    // values.
    atlas.put("/CreateHome/aty", RouteMeta.build(RouteType.ACTIVITY, CreatHomeActitvty.class, "/createhome/aty", "createhome", null, -1, Integer.MIN_VALUE));
  }
}
