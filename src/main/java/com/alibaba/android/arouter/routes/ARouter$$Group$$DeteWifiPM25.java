/*
 * Adds the route "/DeteWifiPM25/aty" to the atlas for DetectorPm25WifiActitvty in group
 * "detewifipm25", with one typed extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.DetectorPm25WifiActitvty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$DeteWifiPM25 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "deviceID" uses code 8 (String). The path keeps "PM25" in capitals, while the lowercased
    // group is "detewifipm25".
    atlas.put("/DeteWifiPM25/aty", RouteMeta.build(RouteType.ACTIVITY, DetectorPm25WifiActitvty.class, "/detewifipm25/aty", "detewifipm25", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, Integer.MIN_VALUE));
  }
}
