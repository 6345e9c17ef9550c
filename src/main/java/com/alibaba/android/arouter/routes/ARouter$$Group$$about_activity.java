/*
 * Adds one activity route to the given map: "/about_activity/aty" leads to AboutActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.AboutActivity;

import java.util.Map;

public class ARouter$$Group$$about_activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Because the key is already lowercase, it is identical to the stored path, and the group
    // equals its first segment.
    atlas.put("/about_activity/aty", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/about_activity/aty", "about_activity", null, -1, -2147483648));
  }
}
