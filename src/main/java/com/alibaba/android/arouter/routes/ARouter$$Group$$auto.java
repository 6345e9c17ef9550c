/*
 * Adds one fragment route to the given map: "/auto/frg" leads to AutoFragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.fragment.AutoFragment;

import java.util.Map;

public class ARouter$$Group$$auto implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.FRAGMENT, not ACTIVITY, marks the target as a fragment; no extras are declared.
    atlas.put("/auto/frg", RouteMeta.build(RouteType.FRAGMENT, AutoFragment.class, "/auto/frg", "auto", null, -1, -2147483648));
  }
}
