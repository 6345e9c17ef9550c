/*
 * Adds one activity route to the given map: "/SceneSetTime/aty" leads to SceneSetTimeActitvty,
 * with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.SceneSetTimeActitvty;

import java.util.Map;

public class ARouter$$Group$$SceneSetTime implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Path "/scenesettime/aty" and group "scenesettime" are the lowercased key and its first
    // segment.
    atlas.put("/SceneSetTime/aty", RouteMeta.build(RouteType.ACTIVITY, SceneSetTimeActitvty.class, "/scenesettime/aty", "scenesettime", null, -1, -2147483648));
  }
}
