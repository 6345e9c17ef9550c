/*
 * Maps "/TaskSetEditList/aty" to TaskSetEditEnumActivity for ARouter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.TaskSetEditEnumActivity;

import java.util.Map;

public class ARouter$$Group$$TaskSetEditList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameters are declared, and -1 and -2147483648 are the default priority and extras.
    atlas.put("/TaskSetEditList/aty", RouteMeta.build(RouteType.ACTIVITY, TaskSetEditEnumActivity.class, "/TaskSetEditList/aty", "TaskSetEditList", null, -1, -2147483648));
  }
}
