/*
 * Lets ARouter resolve "/DeteWifi3QPM/aty" to Detector3QPMWifiActivity and declares one typed
 * parameter for it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.Detector3QPMWifiActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$DeteWifi3QPM implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Type code 8 is attached to "deviceID". Priority -1 and extras Integer.MIN_VALUE (equal to
    // -2147483648) are the defaults.
    atlas.put("/DeteWifi3QPM/aty", RouteMeta.build(RouteType.ACTIVITY, Detector3QPMWifiActivity.class, "/detewifi3qpm/aty", "detewifi3qpm", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, Integer.MIN_VALUE));
  }
}
