/*
 * Adds one activity route to the given map: "/EditHomeName/aty" leads to EditHomeNameActivity,
 * declaring the types of two extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.EditHomeNameActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$EditHomeName implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "name" is code 8 (String) and "homeId" is code 4 (long); priority is -1 and extra is
    // Integer.MIN_VALUE.
    atlas.put("/EditHomeName/aty", RouteMeta.build(RouteType.ACTIVITY, EditHomeNameActivity.class, "/edithomename/aty", "edithomename", new HashMap<String, Integer>() {{put("name", 8); put("homeId", 4); }}, -1, -2147483648));
  }
}
