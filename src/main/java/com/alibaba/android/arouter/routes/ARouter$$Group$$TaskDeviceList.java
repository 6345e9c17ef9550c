/*
 * Adds one activity route to the given map: "/TaskDeviceList/aty" leads to TaskDeviceListActitvty,
 * with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.TaskDeviceListActitvty;

import java.util.Map;

public class ARouter$$Group$$TaskDeviceList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and extra Integer.MIN_VALUE are the same values that every route here passes.
    atlas.put("/TaskDeviceList/aty", RouteMeta.build(RouteType.ACTIVITY, TaskDeviceListActitvty.class, "/taskdevicelist/aty", "taskdevicelist", null, -1, -2147483648));
  }
}
