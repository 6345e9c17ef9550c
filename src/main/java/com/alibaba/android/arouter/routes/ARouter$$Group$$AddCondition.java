/*
 * Registers the only route of the "addcondition" group by putting one RouteMeta into the atlas map
 * that the router passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.AddConditionActivity;

import java.util.Map;

public class ARouter$$Group$$AddCondition implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map declares no typed extras for AddConditionActivity. Priority -1 and the
    // Integer.MIN_VALUE extra match the other routes.
    atlas.put("/AddCondition/aty", RouteMeta.build(RouteType.ACTIVITY, AddConditionActivity.class, "/addcondition/aty", "addcondition", null, -1, Integer.MIN_VALUE));
  }
}
