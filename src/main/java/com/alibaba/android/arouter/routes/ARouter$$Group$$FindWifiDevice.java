/*
 * Adds one activity route to the given map: "/FindWifiDevice/aty" leads to FindWifiDeviceActitvty,
 * declaring two string extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.FindWifiDeviceActitvty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$FindWifiDevice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both "wifipwd" and "ssid" are code 8 (String); since they are map keys, their order in the
    // initializer has no effect.
    atlas.put("/FindWifiDevice/aty", RouteMeta.build(RouteType.ACTIVITY, FindWifiDeviceActitvty.class, "/findwifidevice/aty", "findwifidevice", new HashMap<String, Integer>() {{put("wifipwd", 8); put("ssid", 8); }}, -1, -2147483648));
  }
}
