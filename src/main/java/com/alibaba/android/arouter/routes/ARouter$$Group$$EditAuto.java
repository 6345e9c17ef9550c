/*
 * Adds one activity route to the given map: "/EditAuto/aty" opens EditSceneActitvty.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.EditSceneActitvty;

import java.util.Map;

public class ARouter$$Group$$EditAuto implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals, but the stored path and group are lowercase; lookups must match
    // the key exactly.
    atlas.put("/EditAuto/aty", RouteMeta.build(RouteType.ACTIVITY, EditSceneActitvty.class, "/editauto/aty", "editauto", null, -1, -2147483648));
  }
}
