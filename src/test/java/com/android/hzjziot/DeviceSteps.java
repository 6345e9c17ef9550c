package com.android.hzjziot;

import android.app.Activity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.hzjziot.ui.activity.LoginActitvty;
import com.tuya.smart.home.sdk.cloud.Cloud;
import com.tuya.smart.sdk.bean.DeviceBean;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.Robolectric;

/**
 * A logged-in account with a home and a paired device, and the device's screen opened by the
 * route the device list navigates to. (The home and the pairing go through the Tuya stand-in until
 * the home and pairing screens are in the build.)
 */
public final class DeviceSteps {
  private DeviceSteps() {}

  /** The pairing token of the home pairAll made. */
  public static String token;

  /** Pairs every Wi-Fi device waiting near the phone; returns product id -> device id. */
  public static Map<String, String> pairAll() throws Exception {
    LoginActitvty login = Robolectric.buildActivity(LoginActitvty.class).setup().get();
    AccountSteps.registerAndLogIn(login, "13800000100", "secret12");
    Cloud cloud = Cloud.get();
    token = cloud.activatorToken(cloud.createHome("我的家", 120.16, 30.27, "杭州", Collections.singletonList("客厅")).getHomeId());
    Map<String, String> ids = new HashMap<>();
    while (cloud.nextEzProduct() != null) {
      DeviceBean d = cloud.activateEz(token);
      ids.put(d.productId, d.devId);
    }
    return ids;
  }

  public static <T extends Activity> T open(String route, String devId) throws Exception {
    while (AppTestSupport.nextStarted() != null) {}
    ARouter.getInstance().build(route).withString("deviceID", devId).navigation();
    return AppTestSupport.start(AppTestSupport.nextStarted());
  }

  public static Object dp(String devId, String dp) {
    return Cloud.get().deviceBeanOrNull(devId).dps.get(dp);
  }
}
