/*
 * Holds the navigation path strings for the app's screens as public constants, so callers share
 * one spelling of each key. Every value has two segments: a leading name, then aty or frg.
 * HomeFrg, ShopFrg, AutoFrg, MineFrg and SourchAddressAcy end in frg, and all others end in aty.
 * No two constants share a value, and editing a string changes the key that every caller passes.
 */
package com.android.baselibrary.base;

/**
 * The class holds only static final String fields, which are compile-time constants that Java
 * inlines into callers, so a changed value reaches other modules only after they are recompiled.
 */
public class ARouterPath {

    //splash
    public static final String SplashAcy = "/splash/aty";

    //login
    public static final String LoginAty = "/login/aty";
    //注册
    public static final String RegiAty = "/regi/aty";
    //忘记密码
    public static final String ForgetPwdAty = "/forgetPWd/aty";

    //mainAcy
    public static final String MainAty = "/main/aty";

    //mainFrg
    public static final String HomeFrg = "/home/frg";
    /**
     * ShopFrg, AutoFrg and MineFrg follow HomeFrg's pattern of a lowercase leading segment and a
     * frg final segment, unlike the capitalized leading segments used by most screens further
     * down.
     */
    public static final String ShopFrg = "/shop/frg";
    public static final String AutoFrg = "/auto/frg";
    public static final String MineFrg = "/mine/frg";


    //设置页面
    public static final String SetAty = "/set_user/aty";

    //关于页面
    public static final String AboutAty = "/about_activity/aty";
    /**
     * RoulAty shares the underscore-joined lowercase form of AboutAty's path, so use the constant
     * rather than retyping the string and risking a case or underscore mismatch.
     */
    public static final String RoulAty = "/roul_activity/aty";

    //添加地址页
    public static final String AddressAty = "/AddressAty/aty";
    //地址管理
    public static final String SourchAddressAcy = "/sourch_address/frg";

    //添加收获地址
    public static final String AddAddressAcy = "/AddAddressAcy/aty";

    //日期设置
    public static final String TimeRepeatacy = "/TimeRepeat/aty";

    /**
     * The path suffix does not follow the constant suffix: Acy and acy constants such as this one
     * end in aty, except SourchAddressAcy, which ends in frg.
     */
    public static final String ChartDeviceMsgAcy = "/ChartDeviceMsg/aty";

    //添加自动化
    public static final String AddAutoAty = "/AddAuto/aty";
    /**
     * EditAutoAty is the edit counterpart of AddAutoAty, and the two paths differ only in their
     * leading segment, /EditAuto versus /AddAuto.
     */
    public static final String EditAutoAty = "/EditAuto/aty";

    //选择城市
    public static final String CityListacy = "/CityList/aty";

    //选择天气变化
    public static final String WeatherChangeacy = "/WeatherChange/aty";

    //更新
    public static final String UpdataInfoAty = "/updata_info/aty";


    //设备配网 deviceConfig
    public static final String DeviceConfigAty = "/deviceConfig/aty";

    //设备类型选择
    public static final String DeviceTypeAty = "/DeviceType/aty";

    //设备时间设置
    public static final String DeviceTimeAty = "/DeviceTime/aty";

    //查看页面
    public static final String SourchZigbeeAty = "/SourchZigbee/aty";

    //网关
    public static final String ZigbeeGatewayAty = "/ZigbeeGateway/aty";

    //设备细节页面
    public static final String DeviceSetAty = "/DeviceSet/aty";

    //房间管理
    public static final String RoomListAty = "/RoomList/aty";

    //添加房间
    public static final String AddRoomAty = "/AddRoom/aty";

    //编辑房间
    public static final String EditRoomNameAty = "/EditRoomName/aty";

    //房间设备显示
    public static final String RoomDeviceAty = "/RoomDevice/aty";

    //编辑设备名称
    public static final String EditDeviceNameAty = "/EditDeviceName/aty";

    //切换房间
    public static final String ChangeDeviceRoomAty = "/ChangeDeviceRoom/aty";

    //温湿度设备详情
    public static final String TempIndexAty = "/TempIndex/aty";

    //搜索网关
    public static final String FindLineGateWayAcy = "/FindLineGateWay/aty";

    //查看网关
    public static final String LineGateWayInfoAcy = "/LineGateWayInfo/aty";

    //二氧化碳探测器
    public static final String DetectorCo2ZigbeeAty = "/DetectorCo2Zigbee/aty";

    //Hua6二氧化碳探测器
    public static final String DeteZigbeeHua6Aty = "/DeteZigbeeHua6/aty";

    //Wifi PM25探测器
    public static final String DeteWifiPM25Aty = "/DeteWifiPM25/aty";

    //Wifi HCHO探测器
    public static final String DeteWifiHCHOAty = "/DeteWifiHCHO/aty";

    //Wifi Co2二氧化碳探测器
    public static final String DeteWifiCo2Aty = "/DeteWifiCo2/aty";

    //Wifi 3QPM探测器
    public static final String DeteWifi3QPMAty = "/DeteWifi3QPM/aty";
    //Wifi 4 PH探测器
    public static final String DeteWifi4PHAty = "/DeteWifiHUA4PH/aty";
    //Wifi 3QCo2探测器
    public static final String DeteWifi3QCo2Aty = "/DeteWifi3QCo2/aty";
    //Wifi 3QHCHO探测器
    public static final String DeteWifi3QHCHOAty = "/DeteWifi3QHCHO/aty";

    //Wifi 4
    public static final String DeteWifiHUA4Aty = "/DeteWifiHUA4/aty";

    //Wifi 6
    public static final String DeteWifiHUA6Aty = "/DeteWifiHUA6/aty";

    //自动场景设置 动作安排设置
    public static final String TaskSetEnumListAcy = "/TaskSetList/aty";
    //自动场景设置
    public static final String TaskSetBoolListAcy = "/TaskSetBoolList/aty";

    /**
     * This maps to /TaskSetEditList/aty, so the Enum word in the constant name is absent from the
     * path, just as TaskSetEnumListAcy maps to /TaskSetList/aty.
     */
    public static final String TaskSetEditEnumListAcy = "/TaskSetEditList/aty";
    //自动场景编辑设置
    public static final String TaskSetEditBoolListAcy = "/TaskSetEditBoolList/aty";

    //设备动作安排
    public static final String TaskDeviceListAcy = "/TaskDeviceList/aty";

    /**
     * ConDeviceDPEnumAcy and ConDeviceDPBoolAcy below form an Enum and Bool pair whose paths
     * differ only by that word.
     */
    public static final String ConDeviceDPEnumAcy = "/ConDeviceDPEnum/aty";

    //设备 状态条件设置页面
    public static final String ConDeviceDPBoolAcy = "/ConDeviceDPBool/aty";

    //设备动作安排
    public static final String DeviceTaskDPListAcy = "/DeviceTaskDPList/aty";

    /**
     * This repeats the ConDeviceDPEnum pair with a ConSchem prefix, and its Bool sibling follows,
     * giving four distinct paths.
     */
    public static final String ConSchemDeviceDPEnumAcy = "/ConSchemDeviceDPEnum/aty";

    //设备 状态条件设置页面
    public static final String ConSchemDeviceDPBoolAcy = "/ConSchemDeviceDPBool/aty";

    /**
     * DeviceConDPValueAcy and ConDeviceDPValueAcy, declared below, use the same words in a
     * different order and have distinct paths, so choose by exact name.
     */
    public static final String DeviceConDPValueAcy = "/DeviceConDPValue/aty";

    /**
     * The path is the constant name minus its Acy suffix, the usual rule here, which
     * ConditionWeatherValueAcy breaks by keeping Acy inside its path.
     */
    public static final String ConditionDeviceListAcy = "/ConditionDeviceList/aty";

    //设备状态监听
    public static final String DeviceConditionDPListAcy = "/DeviceConditionDPList/aty";
    //设备
    public static final String ConDeviceDPValueAcy = "/ConDeviceDPValue/aty";

    //设备开启时间
    public static final String ConditionTimeacy = "/ConditionTime/aty";
    //设备开启时间-编辑
    public static final String ConditionTimeEditacy = "/ConditionTimeedit/aty";

    //天气设备
    public static final String ConditionWeatherEnumAcy = "/ConditionWeatherEnum/aty";
    //天气设备
    public static final String ConditionWeatherValueAcy = "/ConditionWeatherValueAcy/aty";

    /**
     * The Datail spelling appears in both the name and the path, so a search for Detail will not
     * find it.
     */
    public static final String TimeDatailAty = "/TimeDatail/aty";

    //风扇007
    public static final String WindWifi007AAty = "/WindWifi007A/aty";
    //风扇120A
    public static final String WindWifi120AAty = "/WindWifi120/aty";
    //风扇320A
    public static final String WindWifi320AAty = "/WindWifi320A/aty";
    //风扇精华
    public static final String WindWifijinghuaAAty = "/WindWifijinghua/aty";
    //风扇007
    public static final String WindZigbee007AAty = "/WindZigbee007A/aty";
    //风扇320
    public static final String WindZigbee320AAty = "/WindZigbee320A/aty";

    /**
     * SmartDescAAty and SmartDesc2AAty drop the trailing A in their paths, giving /SmartDesc/aty
     * and /SmartDesc2/aty.
     */
    public static final String SmartDescAAty = "/SmartDesc/aty";

    public static final String SmartDesc2AAty = "/SmartDesc2/aty";

    //分享设备
    public static final String AddDeviceShareAcy = "/AddDeviceShare/aty";

    //设备列表
    public static final String ShareDeviceListAty = "/ShareDeviceList/aty";

    //创建家庭
    public static final String CreateHomeAty = "/CreateHome/aty";

    //编辑家庭
    public static final String EditHomeNameAty = "/EditHomeName/aty";

    //切换,编辑，删除
    public static final String HomeManagerAty = "/HomeManager/aty";

    //家庭设置
    public static final String HomeSetAty = "/HomeSet/aty";

    //消息
    public static final String MessageTypeAcy = "/MessageType/aty";

    //消息消息列表
    public static final String MessageListAcy = "/MessageList/aty";

    //消息设置
    public static final String MessageSetAcy = "/MessageSet/aty";

    //计划任务
    public static final String SceneSetTimeacy = "/SceneSetTime/aty";
}
