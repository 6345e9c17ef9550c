/*
 * Defines the action strings used to announce home, room, device, login and automation changes as
 * broadcasts. Most use the com.android.user prefix for changes the user makes, or
 * com.android.device for device-side events. UN_USER_LOGINOUT and DEVICE_SHARE_USER use other
 * prefixes. All values are distinct, and actions match only by exact string, so mixed case such as
 * addAUTO must be kept as written.
 */
package com.android.baselibrary.base;

/**
 * All fields are compile-time String constants, so each caller gets a copy inlined when it is
 * compiled.
 */
public class BroastCastConfig {
    //添加家庭
    public static final String ADD_HOME = "com.android.user.addhome";
    //切换家庭
    public static final String CHANGE_HOME = "com.android.user.changehome";
    //删除家庭
    public static final String DETETe_HOME = "com.android.user.deltelhome";

    //添加房间
    public static final String ADD_ROOM = "com.android.user.addRoom";
    //编辑房间
    public static final String Edit_ROOM = "com.android.user.editRoom";
    //删除房间
    public static final String DETELE_ROOM = "com.android.user.deteleroom";

    //绑定的设备变化
    public static final String USER_BIND_DEVICE = "com.android.user.bindevice";

    //修改设备name
    public static final String USER_EDIT_DEVICE_NAME = "com.android.user.eidtdevicename";
    //移动设备房间
    public static final String USER_MOVE_DEVICE = "com.android.user.moveDevice";

    //解绑设备
    public static final String USER_UNBIND_DEVICE = "com.android.user.unbindevice";

    //设备变化
    public static final String DEVICE_CHANGE_DP = "com.android.device.dpchange";

    //设备上线，下线
    public static final String DEVICE_CHANGE_ONLINE = "com.android.device.online";

    //登录
    public static final String LOGIN_ACTION = "com.android.user.logining";

    //退出登录
    public static final String UN_USER_LOGINOUT = "com.android.logout";


    //添加自动化
    public static final String ADD_AUTO_SCECE = "com.android.user.addAUTO";


    //添加自动化的动作
    public static final String ADD_AUTO_SCECE_ACTION = "com.android.user.addtask";


    //添加自动化判断
    public static final String ADD_AUTO_SCECE_COND = "com.android.user.addcondition";


    //编辑自动化
    public static final String EDIT_AUTO_SCECE = "com.android.user.editAUTO";


    //设备时间
    public static final String DEVICE_TIME_ONCHANGE = "com.android.device.timer";


    //分享设备
    public static final String DEVICE_SHARE_USER = "com.android.addshare.user";
}
