package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.DeviceDPValueActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares "deviceId" and "bean" (code 8) and "posi" (code 3), the extras its injector reads. The
 * edit screen DeviceEditDPValue declares no parameters.
 */
public class ARouter$$Group$$DeviceDPValue implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys have to stay identical to the extras injected into DeviceDPValueActivity.
    atlas.put("/DeviceDPValue/aty", RouteMeta.build(RouteType.ACTIVITY, DeviceDPValueActivity.class, "/devicedpvalue/aty", "devicedpvalue", new HashMap<String, Integer>() {{put("deviceId", 8); put("bean", 8); put("posi", 3); }}, -1, Integer.MIN_VALUE));
  }
}
