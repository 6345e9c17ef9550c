/*
 * Lets ARouter resolve "/DeteWifi3QCo2/aty" to Detector3QCo2WifiActivity and declares the screen's
 * one parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.Detector3QCo2WifiActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$DeteWifi3QCo2 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Integer.MIN_VALUE is the same int as the -2147483648 literal in sibling groups, so both
    // spellings give the default extras. "deviceID" carries type code 8.
    atlas.put("/DeteWifi3QCo2/aty", RouteMeta.build(RouteType.ACTIVITY, Detector3QCo2WifiActivity.class, "/detewifi3qco2/aty", "detewifi3qco2", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, Integer.MIN_VALUE));
  }
}
