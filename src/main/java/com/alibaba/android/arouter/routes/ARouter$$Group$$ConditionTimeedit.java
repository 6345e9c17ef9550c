package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.ConditionTimeEditActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The group name "conditiontimeedit" is lowercase, while the key uses "ConditionTimeedit". The
 * destination class is ConditionTimeEditActivity, whose capitalisation differs from both.
 */
public class ARouter$$Group$$ConditionTimeedit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "posi" (code 3, int) is the edited row, returned with the result; priority is -1 and the
    // extra field is Integer.MIN_VALUE.
    atlas.put("/ConditionTimeedit/aty", RouteMeta.build(RouteType.ACTIVITY, ConditionTimeEditActivity.class, "/conditiontimeedit/aty", "conditiontimeedit", new HashMap<String, Integer>() {{put("posi", 3); }}, -1, Integer.MIN_VALUE));
  }
}
