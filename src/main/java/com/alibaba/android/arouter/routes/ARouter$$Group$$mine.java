/*
 * Registers MineFragment as a fragment route under "/mine/frg".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.fragment.MineFragment;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Because the type is FRAGMENT, navigating here yields a fragment object for the caller to
    // place.
    atlas.put("/mine/frg", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/frg", "mine", null, -1, -2147483648));
  }
}
