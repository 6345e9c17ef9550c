/*
 * Registers ConSchemValueActivity as the only route of the "DeviceConDPValue" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.ConSchemValueActivity;

import java.util.Map;

public class ARouter$$Group$$DeviceConDPValue implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameter types are declared, and -1 with -2147483648 are the default priority and
    // extras.
    atlas.put("/DeviceConDPValue/aty", RouteMeta.build(RouteType.ACTIVITY, ConSchemValueActivity.class, "/DeviceConDPValue/aty", "DeviceConDPValue", null, -1, -2147483648));
  }
}
