/*
 * Maps "/forgetPWd/aty" to ForgetPwdActitvty in ARouter's route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.ForgetPwdActitvty;

import java.util.Map;

public class ARouter$$Group$$forgetPWd implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameters are declared, and -1 with -2147483648 are the default priority and extras.
    atlas.put("/forgetPWd/aty", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActitvty.class, "/forgetPWd/aty", "forgetPWd", null, -1, -2147483648));
  }
}
