/*
 * Adds one activity route to the given map: "/TimeRepeat/aty" leads to TimeRepeatActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.TimeRepeatActivity;

import java.util.Map;

public class ARouter$$Group$$TimeRepeat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A second put under "/TimeRepeat/aty" would replace this entry, because Map.put keeps the
    // last value.
    atlas.put("/TimeRepeat/aty", RouteMeta.build(RouteType.ACTIVITY, TimeRepeatActivity.class, "/timerepeat/aty", "timerepeat", null, -1, -2147483648));
  }
}
