package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.DeviceConditionDPListActitvty;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares "deviceID" with type code 8, the one extra its caller passes. DeviceTaskDPList declares
 * it with "bean" for the task side.
 */
public class ARouter$$Group$$DeviceConditionDPList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key must match the extra DeviceConditionDPListActitvty reads exactly; reading another
    // one there means adding another entry to this map.
    atlas.put("/DeviceConditionDPList/aty", RouteMeta.build(RouteType.ACTIVITY, DeviceConditionDPListActitvty.class, "/deviceconditiondplist/aty", "deviceconditiondplist", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, Integer.MIN_VALUE));
  }
}
