package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.ConDeviceDPEnumActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares "deviceId" and "bean" with type code 8, as TaskSetList does. Its edit counterpart,
 * ConDeviceEditDPEnum, declares none.
 */
public class ARouter$$Group$$ConDeviceDPEnum implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // If the extras ConDeviceDPEnumActivity reads change name or type, the keys and the codes
    // here must follow.
    atlas.put("/ConDeviceDPEnum/aty", RouteMeta.build(RouteType.ACTIVITY, ConDeviceDPEnumActivity.class, "/condevicedpenum/aty", "condevicedpenum", new HashMap<String, Integer>() {{put("deviceId", 8); put("bean", 8); }}, -1, Integer.MIN_VALUE));
  }
}
