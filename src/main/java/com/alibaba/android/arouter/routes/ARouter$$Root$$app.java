/*
 * Supplies ARouter's group index, a map from group name to the IRouteGroup class that answers for
 * paths in that group. Only classes are stored, so no group's routes exist until ARouter creates
 * that class and calls its loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Maps every route group name (the first segment of a path) to the group class that declares its
 * routes; ARouter loads a group the first time one of its paths is navigated to.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Worked path: navigating to "/AddAddressAcy/aty" takes the first segment "AddAddressAcy",
    // finds ARouter$$Group$$AddAddressAcy here, and that class's loadInto then adds the
    // "/AddAddressAcy/aty" RouteMeta to the route map.
    routes.put("AddAddressAcy", ARouter$$Group$$AddAddressAcy.class);
    routes.put("AddAuto", ARouter$$Group$$AddAuto.class);
    routes.put("AddCondition", ARouter$$Group$$AddCondition.class);
    // Lookup is by exact string, so a key here must match character for character the group name
    // that a navigation request resolves to, including case.
    routes.put("AddDeviceShare", ARouter$$Group$$AddDeviceShare.class);
    routes.put("AddRoom", ARouter$$Group$$AddRoom.class);
    routes.put("AddTask", ARouter$$Group$$AddTask.class);
    routes.put("AddressAty", ARouter$$Group$$AddressAty.class);
    routes.put("ChangeDeviceRoom", ARouter$$Group$$ChangeDeviceRoom.class);
    routes.put("ChartDeviceMsg", ARouter$$Group$$ChartDeviceMsg.class);
    routes.put("CityList", ARouter$$Group$$CityList.class);
    // The group loaded through this key declares three typed parameters ("deviceId", "bean",
    // "posi"). Registering it here has no effect on them until the group loads.
    routes.put("ConDeviceDPBool", ARouter$$Group$$ConDeviceDPBool.class);
    routes.put("ConDeviceDPEnum", ARouter$$Group$$ConDeviceDPEnum.class);
    routes.put("ConDeviceEditDPEnum", ARouter$$Group$$ConDeviceEditDPEnum.class);
    routes.put("ConSchemDeviceDPBool", ARouter$$Group$$ConSchemDeviceDPBool.class);
    routes.put("ConSchemDeviceDPEnum", ARouter$$Group$$ConSchemDeviceDPEnum.class);
    routes.put("ConditionDeviceList", ARouter$$Group$$ConditionDeviceList.class);
    routes.put("ConditionTime", ARouter$$Group$$ConditionTime.class);
    routes.put("ConditionTimeedit", ARouter$$Group$$ConditionTimeedit.class);
    routes.put("ConditionWeatherEnum", ARouter$$Group$$ConditionWeatherEnum.class);
    routes.put("ConditionWeatherValueAcy", ARouter$$Group$$ConditionWeatherValueAcy.class);
    routes.put("DeteWifi3QCo2", ARouter$$Group$$DeteWifi3QCo2.class);
    routes.put("DeteWifi3QHCHO", ARouter$$Group$$DeteWifi3QHCHO.class);
    routes.put("DeteWifi3QPM", ARouter$$Group$$DeteWifi3QPM.class);
    routes.put("DeteWifiCo2", ARouter$$Group$$DeteWifiCo2.class);
    routes.put("DeteWifiHCHO", ARouter$$Group$$DeteWifiHCHO.class);
    // "DeteWifiHUA4" and "DeteWifiHUA4PH" are separate keys whose group classes both register
    // DetectorHUA6WifiActitvty, so either path opens the same activity class.
    routes.put("DeteWifiHUA4", ARouter$$Group$$DeteWifiHUA4.class);
    routes.put("DeteWifiHUA4PH", ARouter$$Group$$DeteWifiHUA4PH.class);
    routes.put("DeteWifiHUA6", ARouter$$Group$$DeteWifiHUA6.class);
    routes.put("DeteWifiPM25", ARouter$$Group$$DeteWifiPM25.class);
    routes.put("DeteZigbeeHua6", ARouter$$Group$$DeteZigbeeHua6.class);
    routes.put("DetectorCo2Zigbee", ARouter$$Group$$DetectorCo2Zigbee.class);
    routes.put("CreateHome", ARouter$$Group$$CreateHome.class);
    routes.put("DeviceConDPValue", ARouter$$Group$$DeviceConDPValue.class);
    routes.put("DeviceConditionDPList", ARouter$$Group$$DeviceConditionDPList.class);
    routes.put("DeviceDPValue", ARouter$$Group$$DeviceDPValue.class);
    routes.put("DeviceEditDPValue", ARouter$$Group$$DeviceEditDPValue.class);
    routes.put("DeviceSet", ARouter$$Group$$DeviceSet.class);
    // Each entry costs only a class reference here; the HashMap of parameter types in a group such
    // as DeviceTime is built only when that group's loadInto runs.
    routes.put("DeviceTime", ARouter$$Group$$DeviceTime.class);
    routes.put("DeviceType", ARouter$$Group$$DeviceType.class);
    routes.put("DeviceTaskDPList", ARouter$$Group$$DeviceTaskDPList.class);
    routes.put("EditAuto", ARouter$$Group$$EditAuto.class);
    routes.put("EditDeviceName", ARouter$$Group$$EditDeviceName.class);
    routes.put("EditRoomName", ARouter$$Group$$EditRoomName.class);
    routes.put("EditHomeName", ARouter$$Group$$EditHomeName.class);
    routes.put("FindLineGateWay", ARouter$$Group$$FindLineGateWay.class);
    routes.put("FindWifiDevice", ARouter$$Group$$FindWifiDevice.class);
    routes.put("HomeManager", ARouter$$Group$$HomeManager.class);
    routes.put("HomeSet", ARouter$$Group$$HomeSet.class);
    routes.put("LineGateWayInfo", ARouter$$Group$$LineGateWayInfo.class);
    routes.put("MessageList", ARouter$$Group$$MessageList.class);
    routes.put("MessageSet", ARouter$$Group$$MessageSet.class);
    routes.put("MessageType", ARouter$$Group$$MessageType.class);
    routes.put("RoomDevice", ARouter$$Group$$RoomDevice.class);
    routes.put("RoomList", ARouter$$Group$$RoomList.class);
    routes.put("SceneSetTime", ARouter$$Group$$SceneSetTime.class);
    routes.put("ShareDeviceList", ARouter$$Group$$ShareDeviceList.class);
    routes.put("SmartDesc2", ARouter$$Group$$SmartDesc2.class);
    routes.put("SourchZigbee", ARouter$$Group$$SourchZigbee.class);
    routes.put("TaskDeviceEditDPEnum", ARouter$$Group$$TaskDeviceEditDPEnum.class);
    routes.put("TaskDeviceList", ARouter$$Group$$TaskDeviceList.class);
    routes.put("TaskSetBoolList", ARouter$$Group$$TaskSetBoolList.class);
    routes.put("TaskSetEditBoolList", ARouter$$Group$$TaskSetEditBoolList.class);
    routes.put("TaskSetEditList", ARouter$$Group$$TaskSetEditList.class);
    routes.put("TaskSetList", ARouter$$Group$$TaskSetList.class);
    routes.put("TempIndex", ARouter$$Group$$TempIndex.class);
    routes.put("TimeDatail", ARouter$$Group$$TimeDatail.class);
    routes.put("TimeRepeat", ARouter$$Group$$TimeRepeat.class);
    routes.put("WeatherChange", ARouter$$Group$$WeatherChange.class);
    routes.put("WindWifi007A", ARouter$$Group$$WindWifi007A.class);
    // "WindWifi120" and "WindWifi320A" lead to different group classes that both register
    // WindZigbee320Activity.
    routes.put("WindWifi120", ARouter$$Group$$WindWifi120.class);
    routes.put("WindWifi320A", ARouter$$Group$$WindWifi320A.class);
    routes.put("WindWifijinghua", ARouter$$Group$$WindWifijinghua.class);
    routes.put("WindZigbee007A", ARouter$$Group$$WindZigbee007A.class);
    routes.put("WindZigbee320A", ARouter$$Group$$WindZigbee320A.class);
    routes.put("ZigbeeGateway", ARouter$$Group$$ZigbeeGateway.class);
    routes.put("about_activity", ARouter$$Group$$about_activity.class);
    // "auto" is its own key, distinct from "AddAuto" and "EditAuto", because group names are
    // whole-string matches and not prefixes.
    routes.put("auto", ARouter$$Group$$auto.class);
    routes.put("deviceConfig", ARouter$$Group$$deviceConfig.class);
    routes.put("forgetPWd", ARouter$$Group$$forgetPWd.class);
    // The "home" and "mine" groups hold fragment routes, and they are indexed here the same way as
    // activity groups.
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("parms", ARouter$$Group$$parms.class);
    routes.put("regi", ARouter$$Group$$regi.class);
    routes.put("roul_activity", ARouter$$Group$$roul_activity.class);
    routes.put("set_user", ARouter$$Group$$set_user.class);
    routes.put("sourch_address", ARouter$$Group$$sourch_address.class);
    routes.put("splash", ARouter$$Group$$splash.class);
    // All 90 keys are distinct, so no put overwrites another. Adding a group under an existing
    // name would replace the earlier class and hide its routes.
    routes.put("updata_info", ARouter$$Group$$updata_info.class);
  }
}
