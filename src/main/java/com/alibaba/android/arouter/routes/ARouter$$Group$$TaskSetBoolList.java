/*
 * Registers TaskSetBoolActivity under "/TaskSetBoolList/aty" together with the two parameters it
 * accepts.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.TaskSetBoolActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$TaskSetBoolList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "deviceId" and "bean" both carry type code 8. Note the lower-case "d", which makes
    // "deviceId" a different key from "deviceID".
    atlas.put("/TaskSetBoolList/aty", RouteMeta.build(RouteType.ACTIVITY, TaskSetBoolActivity.class, "/tasksetboollist/aty", "tasksetboollist", new HashMap<String, Integer>() {{put("deviceId", 8); put("bean", 8); }}, -1, -2147483648));
  }
}
