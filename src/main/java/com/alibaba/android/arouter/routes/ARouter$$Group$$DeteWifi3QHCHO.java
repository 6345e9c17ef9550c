/*
 * Lets ARouter resolve "/DeteWifi3QHCHO/aty" to Detector3QHCHOWifiActivity and declares its single
 * parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.Detector3QHCHOWifiActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$DeteWifi3QHCHO implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "deviceID" is declared with type code 8. Integer.MIN_VALUE equals the -2147483648 used
    // elsewhere, which is the default extras value.
    atlas.put("/DeteWifi3QHCHO/aty", RouteMeta.build(RouteType.ACTIVITY, Detector3QHCHOWifiActivity.class, "/detewifi3qhcho/aty", "detewifi3qhcho", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, Integer.MIN_VALUE));
  }
}
