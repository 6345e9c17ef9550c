/*
 * Registers DeviceConfigActitvty as the only activity route of the "deviceConfig" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.DeviceConfigActitvty;

import java.util.Map;

public class ARouter$$Group$$deviceConfig implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name keeps the lower-case "d" of the path, and no typed parameters are declared.
    atlas.put("/deviceConfig/aty", RouteMeta.build(RouteType.ACTIVITY, DeviceConfigActitvty.class, "/deviceConfig/aty", "deviceConfig", null, -1, -2147483648));
  }
}
