/*
 * Registers "/DeteZigbeeHua6/aty" for DeteZigbeeHua6Activity in group "detezigbeehua6", declaring
 * the one extra that its caller supplies.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.DeteZigbeeHua6Activity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$DeteZigbeeHua6 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "deviceID" is code 8 (String), the same key and type as on the Wi-Fi HUA6 route,
    // DeteWifiHUA6.
    atlas.put("/DeteZigbeeHua6/aty", RouteMeta.build(RouteType.ACTIVITY, DeteZigbeeHua6Activity.class, "/detezigbeehua6/aty", "detezigbeehua6", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, Integer.MIN_VALUE));
  }
}
