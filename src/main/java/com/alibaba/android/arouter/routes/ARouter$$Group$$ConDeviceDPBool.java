/*
 * Registers ConDeviceDPBoolActivity for ARouter under "/ConDeviceDPBool/aty", together with the
 * three parameters it accepts.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.ConDeviceDPBoolActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$ConDeviceDPBool implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "deviceId" and "bean" share type code 8 and "posi" has code 3. Keys are case-sensitive, so
    // "deviceId" here is a different key from the "deviceID" used by other groups.
    atlas.put("/ConDeviceDPBool/aty", RouteMeta.build(RouteType.ACTIVITY, ConDeviceDPBoolActivity.class, "/condevicedpbool/aty", "condevicedpbool", new HashMap<String, Integer>() {{put("deviceId", 8); put("bean", 8); put("posi", 3); }}, -1, -2147483648));
  }
}
