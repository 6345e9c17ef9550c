package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.TaskSetEnumActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$TaskSetList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/TaskSetList/aty" opens TaskSetEnumActivity. "deviceId" and "bean" are declared as
    // code 8 (String), so the bean must arrive as a string.
    atlas.put("/TaskSetList/aty", RouteMeta.build(RouteType.ACTIVITY, TaskSetEnumActivity.class, "/tasksetlist/aty", "tasksetlist", new HashMap<String, Integer>() {{put("deviceId", 8); put("bean", 8); }}, -1, -2147483648));
  }
}
