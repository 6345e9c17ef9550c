/*
 * Registers UserInfoActitvty under "/updata_info/aty" in ARouter's route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.UserInfoActitvty;

import java.util.Map;

public class ARouter$$Group$$updata_info implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map and the default priority and extras complete this RouteMeta.
    atlas.put("/updata_info/aty", RouteMeta.build(RouteType.ACTIVITY, UserInfoActitvty.class, "/updata_info/aty", "updata_info", null, -1, -2147483648));
  }
}
