/*
 * Maps "/TaskSetEditBoolList/aty" to TaskSetEditBoolActivity as the single route of its group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.TaskSetEditBoolActivity;

import java.util.Map;

public class ARouter$$Group$$TaskSetEditBoolList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means ARouter applies no type conversion for this path. Priority and
    // extras are the defaults.
    atlas.put("/TaskSetEditBoolList/aty", RouteMeta.build(RouteType.ACTIVITY, TaskSetEditBoolActivity.class, "/TaskSetEditBoolList/aty", "TaskSetEditBoolList", null, -1, -2147483648));
  }
}
