/*
 * Adds the "/ConSchemDeviceDPBool/aty" route, which opens ConSchemBoolActivity, when ARouter loads
 * this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.ConSchemBoolActivity;

import java.util.Map;

public class ARouter$$Group$$ConSchemDeviceDPBool implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The route declares no typed parameters, so extras pass through without type conversion. The
    // last two arguments are the default priority and extras.
    atlas.put("/ConSchemDeviceDPBool/aty", RouteMeta.build(RouteType.ACTIVITY, ConSchemBoolActivity.class, "/ConSchemDeviceDPBool/aty", "ConSchemDeviceDPBool", null, -1, -2147483648));
  }
}
