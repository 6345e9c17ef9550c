package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.hzjziot.ui.activity.AddAutoActitvty;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the single route of the "addauto" group; the map key keeps mixed case while the stored
 * path is lowercase, so both spellings must change together.
 */
public class ARouter$$Group$$AddAuto implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "sceneId" (code 8, String) opens an existing scene for editing; priority is -1 and the extra
    // field is Integer.MIN_VALUE, matching every other route in this package.
    atlas.put("/AddAuto/aty", RouteMeta.build(RouteType.ACTIVITY, AddAutoActitvty.class, "/addauto/aty", "addauto", new HashMap<String, Integer>() {{put("sceneId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
