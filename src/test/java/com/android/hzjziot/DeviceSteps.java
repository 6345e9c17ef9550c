package com.android.hzjziot;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baselibrary.utils.SpUtils;
import com.android.hzjziot.adapter.DeviceMultipleItem;
import com.android.hzjziot.ui.activity.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tuya.smart.home.sdk.cloud.Cloud;
import com.tuya.smart.sdk.bean.DeviceBean;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A logged-in account with a home made on the app's screens and every waiting device paired into
 * it (the app's own pairing screens are tested in DevicesTest), and a device's screen opened by
 * tapping its card in the home screen's device list.
 */
public final class DeviceSteps {
  private DeviceSteps() {}

  /** The pairing token of the home pairAll made. */
  public static String token;

  private static MainActivity main;

  /** Pairs every Wi-Fi device waiting near the phone; returns product id -> device id. */
  public static Map<String, String> pairAll() throws Exception {
    main = HomesTest.toMain("13800000100", "我的家");
    Cloud cloud = Cloud.get();
    // The pairing token is for the home id the app kept in prefs.
    token = cloud.activatorToken((Long) SpUtils.get(main, "HOMEID", 0L));
    Map<String, String> ids = new HashMap<>();
    // Pairs until no product waits; ids are keyed by product, so a second device of one product
    // would replace the first.
    while (cloud.nextEzProduct() != null) {
      DeviceBean d = cloud.activateEz(token);
      ids.put(d.productId, d.devId);
    }
    // Reopens the main screen so its device list loads the devices just paired.
    main = AppTestSupport.start(main.getIntent());
    HomesTest.settle();
    return ids;
  }

  /** Taps the device's card in the device list; checks it opens the screen of the given route. */
  public static <T extends Activity> T open(String route, String devId) throws Exception {
    // Drains earlier starts so the next start read is the one this tap makes.
    while (AppTestSupport.nextStarted() != null) {}
    RecyclerView list = main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
        .getFragments().get(0).getView().findViewById(com.android.baselibrary.R.id.swipe_target);
    List<?> cards = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    int i = 0;
    while (!((DeviceMultipleItem) cards.get(i)).getDeviceBean().devId.equals(devId)) i++;
    // Scrolls first so the row is laid out and can be clicked.
    list.scrollToPosition(i);
    HomesTest.row(list, i).performClick();
    Intent next = AppTestSupport.nextStarted();
    Postcard card = ARouter.getInstance().build(route);
    // Resolves the route's activity class without navigating, so the tap's intent can be checked
    // against it.
    LogisticsCenter.completion(card);
    assertEquals(card.getDestination().getName(), next.getComponent().getClassName());
    assertEquals(devId, next.getStringExtra("deviceID"));
    return AppTestSupport.start(next);
  }

  /** Opens a screen by its route alone, for the screens that nothing in the app opens. */
  public static <T extends Activity> T byRoute(String route, String devId) throws Exception {
    while (AppTestSupport.nextStarted() != null) {}
    ARouter.getInstance().build(route).withString("deviceID", devId).navigation();
    return AppTestSupport.start(AppTestSupport.nextStarted());
  }

  public static Object dp(String devId, String dp) {
    // Reads the value the cloud holds, not the screen; fails with a null error for an unknown
    // device.
    return Cloud.get().deviceBeanOrNull(devId).dps.get(dp);
  }
}
