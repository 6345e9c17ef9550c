/*
 * Adds one activity route to the given map: "/TaskDeviceEditDPEnum/aty" leads to
 * TaskEditDeviceEnumActivity, with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.TaskEditDeviceEnumActivity;

import java.util.Map;

public class ARouter$$Group$$TaskDeviceEditDPEnum implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the class name differ; navigation goes by the key "/TaskDeviceEditDPEnum/aty",
    // not by the class name.
    atlas.put("/TaskDeviceEditDPEnum/aty", RouteMeta.build(RouteType.ACTIVITY, TaskEditDeviceEnumActivity.class, "/taskdeviceeditdpenum/aty", "taskdeviceeditdpenum", null, -1, -2147483648));
  }
}
