/*
 * Adds one activity route to the given map: "/EditDeviceName/aty" leads to EditDeviceNameActivity
 * with one typed extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.EditDeviceNameActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$EditDeviceName implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "deviceID" is declared as code 8 (String); the anonymous HashMap subclass fills this table
    // in its initializer.
    atlas.put("/EditDeviceName/aty", RouteMeta.build(RouteType.ACTIVITY, EditDeviceNameActivity.class, "/editdevicename/aty", "editdevicename", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, -2147483648));
  }
}
