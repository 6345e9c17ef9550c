/*
 * Puts a single route into ARouter's map when the "AddDeviceShare" group loads, pointing its path
 * at AddShareUserActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.AddShareUserActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$AddDeviceShare implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The anonymous HashMap declares one parameter, "deviceID", with ARouter's type code 8, which
    // ARouter uses to convert a value arriving under that key.
    atlas.put("/AddDeviceShare/aty", RouteMeta.build(RouteType.ACTIVITY, AddShareUserActivity.class, "/adddeviceshare/aty", "adddeviceshare", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, -2147483648));
  }
}
