/*
 * Registers "/AddTask/aty" for AddTaskActivity as the only entry of the "addtask" group, written
 * into the atlas given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.AddTaskActivity;

import java.util.Map;

public class ARouter$$Group$$AddTask implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed-case path, while the stored path and group are lowercase. The
    // null map declares no parameters.
    atlas.put("/AddTask/aty", RouteMeta.build(RouteType.ACTIVITY, AddTaskActivity.class, "/addtask/aty", "addtask", null, -1, Integer.MIN_VALUE));
  }
}
