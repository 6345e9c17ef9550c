/*
 * Adds one activity route to the given map: "/ZigbeeGateway/aty" leads to ZigbeeGatewayActitvty,
 * declaring one string extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.ZigbeeGatewayActitvty;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$ZigbeeGateway implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "deviceID" is code 8 (String), held in an anonymous HashMap subclass whose initializer block
    // runs the put.
    atlas.put("/ZigbeeGateway/aty", RouteMeta.build(RouteType.ACTIVITY, ZigbeeGatewayActitvty.class, "/zigbeegateway/aty", "zigbeegateway", new HashMap<String, Integer>() {{put("deviceID", 8); }}, -1, -2147483648));
  }
}
