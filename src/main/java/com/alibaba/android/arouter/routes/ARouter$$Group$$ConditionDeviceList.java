/*
 * Fills the atlas with one entry, mapping "/ConditionDeviceList/aty" to
 * ConditionDeviceListActitvty under group "conditiondevicelist" with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.ConditionDeviceListActitvty;

import java.util.Map;

public class ARouter$$Group$$ConditionDeviceList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As on each route here, the group string is the lowercased first path segment, and the path
    // field is the lowercased key.
    atlas.put("/ConditionDeviceList/aty", RouteMeta.build(RouteType.ACTIVITY, ConditionDeviceListActitvty.class, "/conditiondevicelist/aty", "conditiondevicelist", null, -1, Integer.MIN_VALUE));
  }
}
