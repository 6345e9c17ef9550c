/*
 * Pairs Wi-Fi devices and a wired gateway through the home screen's add flow, then checks the
 * all-devices list and the quick controls on its cards. Each test makes its own account and home
 * with HomesTest.toMain and stores the main screen in main, which addDevice, devices and
 * deviceCount all read. setUp only grants location permissions, so they are in place before any
 * screen starts. item settles pending work and scrolls to a position before taking its row, so
 * rows further down are bound when read.
 */
package com.android.hzjziot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.android.hzjziot.ui.activity.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Pairing from the home screen's "+", the device list and its cards' quick controls. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
  /**
   * Set at the start of each test, not in setUp, so each test picks its own account number.
   */
  private MainActivity main;

  @Before public void setUp() throws Exception {
    AppTestSupport.useThisApplication();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
  }

  /**
   * Settles first and scrolls to the position, so the row exists before it is fetched.
   */
  private static View item(RecyclerView list, int i) {
    HomesTest.settle();
    list.scrollToPosition(i);
    return HomesTest.row(list, i);
  }

  private int deviceCount() {
    // Counts the adapter's data rather than the attached views, so rows scrolled out of sight
    // still count.
    return ((BaseQuickAdapter<?, ?>) devices().getAdapter()).getData().size();
  }

  private static String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

  /** "+" on the home screen, then the first entry of the add-device section (0 Wi-Fi, 1 gateway). */
  private Activity addDevice(int section) throws Exception {
    AppTestSupport.click(main.findViewById(R.id.img_add));
    Activity types = AppTestSupport.start(AppTestSupport.nextStarted());
    // section picks a block of the outer list; each block holds a grid recycler, and the first
    // entry of that grid is clicked.
    View grid = item(types.findViewById(com.android.baselibrary.R.id.swipe_target), section);
    item(grid.findViewById(R.id.recyclerview), 0).performClick();
    return AppTestSupport.start(AppTestSupport.nextStarted());
  }

  /** Enters the Wi-Fi on the config screen and starts the search. */
  private static Activity search(Activity config, String ssid, String pwd) throws Exception {
    AccountSteps.type(config, R.id.ev_ssid, ssid);
    AccountSteps.type(config, R.id.ev_pwd, pwd);
    AppTestSupport.click(config.findViewById(R.id.next_btn));
    // Starts the screen the next button launched and settles, so the search has run before the
    // screen is returned.
    Activity find = AppTestSupport.start(AppTestSupport.nextStarted());
    HomesTest.settle();
    return find;
  }

  private void pairWifi() throws Exception {
    // Runs a full Wi-Fi pairing with valid credentials and finishes it; repeated calls add further
    // devices, as the list test's second card shows.
    AppTestSupport.click(search(addDevice(0), "home", "pass1234").findViewById(R.id.tv_finish));
    HomesTest.settle();
  }

  /** The home screen's "all devices" page. */
  private RecyclerView devices() {
    // The main screen's first fragment, then that fragment's first child, is the all-devices page.
    Fragment home = main.getSupportFragmentManager().getFragments().get(0);
    return home.getChildFragmentManager().getFragments().get(0).getView().findViewById(com.android.baselibrary.R.id.swipe_target);
  }

  @Test public void aWifiDeviceIsPairedWithTheWifiEntered() throws Exception {
    main = HomesTest.toMain("13800000061", "我的家");
    Activity config = addDevice(0);
    // An empty SSID, and then a three-character password, each end on the try-again text.
    Activity find = search(config, "", "pass1234");
    assertTrue(AppTestSupport.shows(find, find.getString(R.string.try_again)));
    find = search(config, "home", "123");
    assertTrue(AppTestSupport.shows(find, find.getString(R.string.try_again)));
    // Neither failed search adds a device.
    assertEquals(0, deviceCount());
    find = search(config, "home", "pass1234");
    assertEquals("320新风机", text(item(find.findViewById(R.id.device_list), 0), R.id.tv_name));
    assertTrue(AppTestSupport.shows(find, find.getString(R.string.config_suss)));
    AppTestSupport.click(find.findViewById(R.id.tv_finish));
    // Finishing closes both the search screen and the config screen.
    assertTrue(find.isFinishing() && config.isFinishing());
    assertEquals("320新风机", text(item(devices(), 0), R.id.tv_name));
  }

  @Test public void aWiredGatewayIsFoundAndBoundAndAsAnUnknownProductCanBeUnbound() throws Exception {
    main = HomesTest.toMain("13800000062", "我的家");
    Activity info = addDevice(1);
    // The next button stays disabled until the check box is ticked.
    assertFalse(info.findViewById(R.id.next_btn).isEnabled());
    info.findViewById(R.id.chexk_btn).performClick();
    AppTestSupport.click(info.findViewById(R.id.next_btn));
    Activity find = AppTestSupport.start(AppTestSupport.nextStarted());
    View gateway = item(find.findViewById(R.id.device_list), 0);
    // A gateway found on the LAN is listed under its address.
    assertEquals("192.168.1.108", text(gateway, R.id.tv_name));
    AppTestSupport.click(gateway.findViewById(R.id.submit));
    assertTrue(find.isFinishing() && info.isFinishing());
    View card = item(devices(), 0);
    assertEquals("有线网关", text(card, R.id.tv_name));
    card.performClick();
    // Tapping the gateway's card opens a dialog with the not_device message; accepting it unbinds
    // the gateway and empties the list.
    AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(main.getString(R.string.not_device), shadowOf(ask).getMessage());
    ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    HomesTest.settle();
    assertEquals(0, deviceCount());
  }

  @Test public void theListShowsACardPerDeviceAndFollowsTheDevicesChanges() throws Exception {
    main = HomesTest.toMain("13800000063", "我的家");
    pairWifi();
    pairWifi();
    // The second pairing sits at index 1, after the first paired device.
    assertEquals("120新风机", text(item(devices(), 1), R.id.tv_name));
    View card = item(devices(), 0);
    assertEquals("320新风机", text(card, R.id.tv_name));
    assertEquals(main.getString(R.string.device_open), text(card, R.id.switch_tv));
    card.performClick();
    Activity fan = AppTestSupport.start(AppTestSupport.nextStarted());
    // Turning the fan off on its own screen changes the card's switch text once the work has
    // settled.
    AppTestSupport.click(fan.findViewById(R.id.switch_tv));
    HomesTest.settle();
    assertEquals(main.getString(R.string.device_close), text(item(devices(), 0), R.id.switch_tv));
  }

  @Test public void theCardsQuickControlsSendTheirDpsAndShowTheNewState() throws Exception {
    main = HomesTest.toMain("13800000064", "我的家");
    for (int i = 0; i < 3; i++) pairWifi();
    View card = item(devices(), 0);
    AppTestSupport.click(card.findViewById(R.id.switch_tv));
    HomesTest.settle();
    // The card is fetched again after each settle rather than reusing the old view.
    card = item(devices(), 0);
    assertEquals(main.getString(R.string.device_close), text(card, R.id.switch_tv));
    AppTestSupport.click(card.findViewById(R.id.speed_tv));
    HomesTest.settle();
    card = item(devices(), 0);
    // After the speed control is clicked, the sleep label takes the app's main colour.
    assertEquals(main.getResources().getColor(R.color.app_main_color), ((TextView) card.findViewById(R.id.sleep_tv)).getCurrentTextColor());
    View fan007 = item(devices(), 2);
    // The third device starts in the manual mode label; clicking its swipe_layout switches it to
    // auto.
    assertEquals(main.getString(R.string.user_device_maul), text(fan007, R.id.speed_mode));
    AppTestSupport.click(fan007.findViewById(R.id.swipe_layout));
    HomesTest.settle();
    assertEquals(main.getString(R.string.user_device_auto), text(item(devices(), 2), R.id.speed_mode));
  }
}
