/*
 * Maps "/parms/aty" to UpdataParmsActivity and declares the one parameter it reads.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.UpdataParmsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$parms implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The only key, "data", has type code 8, and ARouter uses that code to convert a value
    // supplied under it.
    atlas.put("/parms/aty", RouteMeta.build(RouteType.ACTIVITY, UpdataParmsActivity.class, "/parms/aty", "parms", new HashMap<String, Integer>() {{put("data", 8); }}, -1, -2147483648));
  }
}
