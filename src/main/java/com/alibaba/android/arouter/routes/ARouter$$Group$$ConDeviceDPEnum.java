package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.ConDeviceDPEnumActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares "deviceBean" with type code 8, the same parameter that DeviceDPValue declares. Its edit
 * counterpart, ConDeviceEditDPEnum, declares none.
 */
public class ARouter$$Group$$ConDeviceDPEnum implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // If the "deviceBean" field changes name or type in ConDeviceDPEnumActivity, the key and the
    // code here must follow.
    atlas.put("/ConDeviceDPEnum/aty", RouteMeta.build(RouteType.ACTIVITY, ConDeviceDPEnumActivity.class, "/condevicedpenum/aty", "condevicedpenum", new HashMap<String, Integer>() {{put("deviceBean", 8); }}, -1, Integer.MIN_VALUE));
  }
}
