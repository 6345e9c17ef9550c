/*
 * Puts one route into the atlas: "/DeteWifiHCHO/aty" opens DetectorHCHOWifiActitvty in group
 * "detewifihcho", declaring one extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.DetectorHCHOWifiActitvty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$DeteWifiHCHO implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "deviceID" is declared as code 8 (String). The key is case-sensitive and must equal the
    // extra name the activity reads.
    atlas.put("/DeteWifiHCHO/aty", RouteMeta.build(RouteType.ACTIVITY, DetectorHCHOWifiActitvty.class, "/detewifihcho/aty", "detewifihcho", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, Integer.MIN_VALUE));
  }
}
