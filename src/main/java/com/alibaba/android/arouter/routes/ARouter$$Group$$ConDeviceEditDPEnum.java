/*
 * Registers the route "/ConDeviceEditDPEnum/aty" for ConDeviceEditDPEnumActivity. It is the only
 * entry this loader writes for group "condeviceeditdpenum".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.ConDeviceEditDPEnumActivity;

import java.util.Map;

public class ARouter$$Group$$ConDeviceEditDPEnum implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameters are declared, unlike ConDeviceDPEnum with "deviceId" and "bean". Any extra
    // this activity reads would need an entry in a parameter map here.
    atlas.put("/ConDeviceEditDPEnum/aty", RouteMeta.build(RouteType.ACTIVITY, ConDeviceEditDPEnumActivity.class, "/condeviceeditdpenum/aty", "condeviceeditdpenum", null, -1, Integer.MIN_VALUE));
  }
}
