/*
 * Registers "/DeteWifiCo2/aty" for DetectorCo2WifiActitvty in group "detewifico2" with a single
 * String extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.DetectorCo2WifiActitvty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$DeteWifiCo2 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "deviceID" is code 8 (String), the same key and code as on DeteWifiHCHO, DeteWifiPM25 and
    // DeviceSet.
    atlas.put("/DeteWifiCo2/aty", RouteMeta.build(RouteType.ACTIVITY, DetectorCo2WifiActitvty.class, "/detewifico2/aty", "detewifico2", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, Integer.MIN_VALUE));
  }
}
