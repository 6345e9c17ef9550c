/*
 * Integer constants for the app's run state (force-killed, kicked out, normal) and for home
 * actions, plus a string key named for home actions.
 */
package com.android.baselibrary.config;

public class AppStatusConstant {
  /*
   * APP状态字段
   */
  public static final int STATUS_FORCE_KILLED = -1;        // app被强制杀死
  public static final int STATUS_KICK_OUT     = 1;         // 退出到开屏页
  public static final int STATUS_NORMAL       = 2;         // APP正常运行

  /*
   * APP动作指令
   */
  public static final String KEY_HOME_ACTION      = "key_home_action";

  public static final int    ACTION_BACK_TO_HOME  = 6;       // 退回首页
  public static final int    ACTION_RESTART_APP   = 9;       // 重启APP
  public static final int    ACTION_KICK_OUT      = 10;      // 重启APP并显示启动页
}
