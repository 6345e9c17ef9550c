/*
 * Maps "/ConSchemDeviceDPEnum/aty" to ConSchemEmunActivity as the single activity route of its
 * group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.ConSchemEmunActivity;

import java.util.Map;

public class ARouter$$Group$$ConSchemDeviceDPEnum implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // With a null parameter map nothing is type-converted for this path. Priority -1 and extras
    // -2147483648 are the annotation defaults.
    atlas.put("/ConSchemDeviceDPEnum/aty", RouteMeta.build(RouteType.ACTIVITY, ConSchemEmunActivity.class, "/ConSchemDeviceDPEnum/aty", "ConSchemDeviceDPEnum", null, -1, -2147483648));
  }
}
