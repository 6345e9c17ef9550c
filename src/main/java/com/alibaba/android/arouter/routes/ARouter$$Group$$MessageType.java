/*
 * Adds one activity route to the given map: "/MessageType/aty" leads to MessageTypeActitvty.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.MessageTypeActitvty;

import java.util.Map;

public class ARouter$$Group$$MessageType implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group "messagetype" holds only this route, so loading the group yields this single
    // entry.
    atlas.put("/MessageType/aty", RouteMeta.build(RouteType.ACTIVITY, MessageTypeActitvty.class, "/messagetype/aty", "messagetype", null, -1, -2147483648));
  }
}
