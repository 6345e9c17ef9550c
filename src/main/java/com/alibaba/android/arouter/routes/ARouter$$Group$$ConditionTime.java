/*
 * Registers "/ConditionTime/aty" for ConditionTimeActivity as the sole route of group
 * "conditiontime". Its edit counterpart, ConditionTimeedit, declares an int "posi".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.ConditionTimeActivity;

import java.util.Map;

public class ARouter$$Group$$ConditionTime implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Passes a null parameter map, so no typed extras are declared for ConditionTimeActivity.
    atlas.put("/ConditionTime/aty", RouteMeta.build(RouteType.ACTIVITY, ConditionTimeActivity.class, "/conditiontime/aty", "conditiontime", null, -1, Integer.MIN_VALUE));
  }
}
