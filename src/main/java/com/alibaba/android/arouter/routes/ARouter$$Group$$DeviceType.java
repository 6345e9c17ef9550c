/*
 * Registers one activity route, adding to the given map an entry that maps "/DeviceType/aty" to
 * DeviceTypeActitvty.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.DeviceTypeActitvty;

import java.util.Map;

public class ARouter$$Group$$DeviceType implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null declares no typed extras; priority is -1 and extra is Integer.MIN_VALUE.
    atlas.put("/DeviceType/aty", RouteMeta.build(RouteType.ACTIVITY, DeviceTypeActitvty.class, "/devicetype/aty", "devicetype", null, -1, -2147483648));
  }
}
