/*
 * Registers "/DeviceTaskDPList/aty" for DeviceTaskDPListActitvty in group "devicetaskdplist",
 * declaring two String extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.DeviceTaskDPListActitvty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$DeviceTaskDPList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "deviceID" and "bean" are both code 8 (String). This is the condition route
    // DeviceConditionDPList's single "deviceID" plus "bean".
    atlas.put("/DeviceTaskDPList/aty", RouteMeta.build(RouteType.ACTIVITY, DeviceTaskDPListActitvty.class, "/devicetaskdplist/aty", "devicetaskdplist", new HashMap<String, Integer>() {{put("deviceID", 8); put("bean", 8); }}, -1, Integer.MIN_VALUE));
  }
}
