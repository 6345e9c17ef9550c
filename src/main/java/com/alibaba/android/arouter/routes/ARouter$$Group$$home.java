/*
 * Registers HomeFragment as a fragment route under "/home/frg".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.fragment.HomeFragment;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.FRAGMENT makes navigation return a new fragment instance instead of starting an
    // activity.
    atlas.put("/home/frg", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/frg", "home", null, -1, -2147483648));
  }
}
