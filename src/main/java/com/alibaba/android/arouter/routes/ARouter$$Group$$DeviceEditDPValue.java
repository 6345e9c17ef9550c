/*
 * Registers the edit screen "/DeviceEditDPValue/aty" in group "deviceeditdpvalue". Its class is
 * named DeviceDPEditValueActivity, with the words in a different order from the path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.DeviceDPEditValueActivity;

import java.util.Map;

public class ARouter$$Group$$DeviceEditDPValue implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null map declares no parameters, unlike DeviceDPValue with "deviceId", "bean" and
    // "posi".
    atlas.put("/DeviceEditDPValue/aty", RouteMeta.build(RouteType.ACTIVITY, DeviceDPEditValueActivity.class, "/deviceeditdpvalue/aty", "deviceeditdpvalue", null, -1, Integer.MIN_VALUE));
  }
}
