/*
 * Adds one activity route to the given map: "/MessageList/aty" leads to MessageListActitvty,
 * declaring one integer extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.MessageListActitvty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$MessageList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "type" is code 3 (int); the other routes here use only 4 (long) and 8 (String).
    atlas.put("/MessageList/aty", RouteMeta.build(RouteType.ACTIVITY, MessageListActitvty.class, "/messagelist/aty", "messagelist", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
  }
}
