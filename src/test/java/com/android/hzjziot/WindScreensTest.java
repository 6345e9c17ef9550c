/*
 * Checks the fan and purifier screens against paired devices. Before each test, DeviceSteps pairs
 * the devices and returns a map from product key to device id. open routes to a screen with one
 * id, checks its class and the online label, and keeps the activity and id for the helpers. tap
 * clicks a view and reads back the data point the device then holds, and power checks that the
 * switch label goes from on to off. Each test must call open before tap, view or power, since
 * those use the kept activity and id.
 */
package com.android.hzjziot;

import static com.android.hzjziot.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.android.hzjziot.ui.activity.WindZigbee007AActitvty;
import com.android.hzjziot.ui.activity.WindZigbee320Activity;
import com.android.hzjziot.ui.activity.WindjinghuaActivity;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fan and purifier screens as the device list opens them: commands reach the device, the screen shows what it reports. */
@RunWith(RobolectricTestRunner.class)
public class WindScreensTest {
  /**
   * Product key to device id, refilled before every test.
   */
  private Map<String, String> ids;
  /**
   * Screen and device id from the last open call; view, tap and power all act on these.
   */
  private Activity a;
  private String id;

  @Before public void setUp() throws Exception {
    AppTestSupport.useThisApplication();
    ids = DeviceSteps.pairAll();
  }

  private void open(String product, String route, Class<?> screen) throws Exception {
    // A product missing from the map gives a null id, which is passed on to DeviceSteps.open as
    // is.
    id = ids.get(product);
    a = DeviceSteps.open(route, id);
    // The exact class is required, so a route leading to a subclass or to another screen fails
    // here.
    assertEquals(screen, a.getClass());
    // 在线 is the online label; each device must already be reported online when its screen opens.
    assertTrue(AppTestSupport.shows(a, "在线"));
  }

  private TextView view(int viewId) {
    return a.findViewById(viewId);
  }

  /** Taps the view, then checks the dp the device holds and that the view is shown as the chosen one. */
  private void tap(int viewId, String dp, Object value) {
    click(view(viewId));
    // The value keeps its type: the power dp is compared as Boolean false and the other dps as
    // Strings such as "4", so a device holding the number 4 would not match.
    assertEquals(value, DeviceSteps.dp(id, dp));
    // Only String values mark the chosen view by colour; the power switch (Boolean) and dp 25 are
    // not checked this way, since dp 25's view swaps its label between 手动 and 自动 instead.
    if (value instanceof String && !"25".equals(dp)) {
      assertEquals(a.getResources().getColor(R.color.app_main_color), view(viewId).getCurrentTextColor());
    }
  }

  private void power() {
    // 已开启 and 已关闭 are the on and off labels, so every device tested with power must start switched
    // on.
    assertEquals("已开启", view(R.id.switch_tv).getText().toString());
    tap(R.id.switch_tv, "1", false);
    assertEquals("已关闭", view(R.id.switch_tv).getText().toString());
  }

  @Test public void fan320() throws Exception {
    open("ohqaqkfteokhxsfh", "/WindWifi320A/aty", WindZigbee320Activity.class);
    // Before any tap, speed1_tv is drawn in the main colour as the selected speed.
    assertEquals(a.getResources().getColor(R.color.app_main_color), view(R.id.speed1_tv).getCurrentTextColor());
    power();
    // Sleep shares dp 2 with the speed views: it writes "1" here, and after it speed1_tv turns to
    // the unselected colour.
    tap(R.id.sleep_tv, "2", "1");
    assertEquals(a.getResources().getColor(R.color.text_color_unselect), view(R.id.speed1_tv).getCurrentTextColor());
  }

  @Test public void fan120() throws Exception {
    // The 120 fan has its own route but opens the same activity class as the 320 fan.
    open("yjxieojeb2pasdiq", "/WindWifi120/aty", WindZigbee320Activity.class);
    tap(R.id.speed3_tv, "2", "4");
    power();
  }

  @Test public void fan007() throws Exception {
    open("qbqggse2dxxtqzof", "/WindWifi007A/aty", WindZigbee007AActitvty.class);
    assertEquals("手动", view(R.id.speed_mode).getText().toString());
    // Mode is dp 25: tapping switches 手动 (manual) to 自动 (automatic) and stores "1".
    tap(R.id.speed_mode, "25", "1");
    assertEquals("自动", view(R.id.speed_mode).getText().toString());
    // On this fan speed3_tv writes "3" to dp 2, where the 120 fan writes "4" for the same view.
    tap(R.id.speed3_tv, "2", "3");
    power();
  }

  @Test public void purifier() throws Exception {
    open("ofige1pdwvzdv1ta", "/WindWifijinghua/aty", WindjinghuaActivity.class);
    // The purifier keeps speed and sleep in dp 4: speed2_tv writes "3" and sleep_tv writes "1".
    tap(R.id.speed2_tv, "4", "3");
    tap(R.id.sleep_tv, "4", "1");
    power();
  }
}
