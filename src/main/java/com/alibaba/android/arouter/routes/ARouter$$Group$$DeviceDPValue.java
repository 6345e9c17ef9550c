package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.DeviceDPValueActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares only "deviceBean" with type code 8, the same parameter as ConDeviceDPEnum. The edit
 * screen DeviceEditDPValue declares no parameters.
 */
public class ARouter$$Group$$DeviceDPValue implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The "deviceBean" key has to stay identical to the field name injected into
    // DeviceDPValueActivity.
    atlas.put("/DeviceDPValue/aty", RouteMeta.build(RouteType.ACTIVITY, DeviceDPValueActivity.class, "/devicedpvalue/aty", "devicedpvalue", new HashMap<String, Integer>() {{put("deviceBean", 8); }}, -1, Integer.MIN_VALUE));
  }
}
