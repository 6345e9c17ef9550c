/*
 * Registers "/DetectorCo2Zigbee/aty" for DetectorCo2ZigbeeDatailActitvty in group
 * "detectorco2zigbee", with a single declared extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.DetectorCo2ZigbeeDatailActitvty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$DetectorCo2Zigbee implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "deviceID" is code 8 (String). The group is spelled "detectorco2zigbee", not with the
    // shorter "dete" prefix used by the other detector routes.
    atlas.put("/DetectorCo2Zigbee/aty", RouteMeta.build(RouteType.ACTIVITY, DetectorCo2ZigbeeDatailActitvty.class, "/detectorco2zigbee/aty", "detectorco2zigbee", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, Integer.MIN_VALUE));
  }
}
