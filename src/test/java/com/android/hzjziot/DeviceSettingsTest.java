/*
 * Walks a device's settings screen through renaming, moving to a room, sharing with a second
 * account, leaving or removing the device, and editing its timers. It checks both the screens and
 * the state the cloud or the local data cache holds. setUp registers the friend's account first,
 * then builds the owner's main screen through HomeSteps.owner and takes the first of
 * HomeSteps.devices as dev. Tests that switch accounts log in through a fresh login screen and
 * start the main screen it leads to. confirm presses the positive button of the newest alert.
 * timer reads the first timer of the device's first timer task from the cloud.
 */
package com.android.hzjziot;

import static com.android.hzjziot.AppTestSupport.click;
import static com.android.hzjziot.AppTestSupport.shows;
import static com.android.hzjziot.HomeSteps.next;
import static com.android.hzjziot.HomeSteps.page;
import static com.android.hzjziot.HomeSteps.row;
import static com.android.hzjziot.HomeSteps.rows;
import static com.android.hzjziot.HomeSteps.settings;
import static com.android.hzjziot.HomeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import com.android.hzjziot.ui.activity.CreatHomeActitvty;
import com.android.hzjziot.ui.activity.LoginActitvty;
import com.android.hzjziot.ui.activity.MainActivity;
import com.android.hzjziot.ui.fragment.DeviceFragment;
import com.android.hzjziot.ui.fragment.RoomFragment;
import com.android.hzjziot.ui.fragment.ShareFragment;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.cloud.Cloud;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.Timer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** A device's settings, opened from the settings icon of its screen, which the home tab's lists open. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {
  /**
   * Both accounts use the password secret12; FRIEND must exist before anything is shared with it,
   * which is why setUp registers it.
   */
  private static final String OWNER = "13900000002", FRIEND = "13900000003";
  private MainActivity main;
  private String dev;

  @Before public void setUp() throws Exception {
    AppTestSupport.useThisApplication();
    // The friend is registered before the owner, so the owner's session is the one active when
    // setUp ends.
    AccountSteps.register(Robolectric.buildActivity(LoginActitvty.class).setup().get(), FRIEND, "secret12");
    main = HomeSteps.owner(OWNER, 1);
    dev = HomeSteps.devices.get(0);
  }

  private static void confirm() {
    // Presses the positive button of the most recently shown alert dialog.
    click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
  }

  private static MainActivity logIn(String phone) throws Exception {
    AccountSteps.logIn(Robolectric.buildActivity(LoginActitvty.class).setup().get(), phone, "secret12");
    // Starts the MainActivity intent that the login flow led to.
    return AppTestSupport.start(HomesTest.until(MainActivity.class));
  }

  private Timer timer() throws Exception {
    // Throws if the device has no timer task or the task holds no timer; the timer test calls it
    // only between adding and deleting its timer.
    return Cloud.get().timerTasks(dev).get(0).getTimerList().get(0);
  }

  @Test public void aDeviceIsRenamedAndMovedToARoom() throws Exception {
    Activity set = settings(main, DeviceFragment.class);
    assertTrue(shows(set, "320新风机"));
    Activity edit = next(set, R.id.lay_name);
    // A blank name is rejected with the enter-name prompt, and the edit screen stays open.
    AccountSteps.type(edit, R.id.ev_name, " ");
    click(edit.findViewById(R.id.btn_sure));
    assertTrue(shows(edit, "请输入设备名称"));
    AccountSteps.type(edit, R.id.ev_name, "客厅新风");
    click(edit.findViewById(R.id.btn_sure));
    assertTrue(edit.isFinishing());
    // The new name shows on the device screen and on the first card of the device list.
    assertTrue(shows(HomeSteps.device, "客厅新风"));
    assertEquals("客厅新风", text(row(page(main, DeviceFragment.class), 0), R.id.tv_name));
    Activity move = next(set, R.id.lay_room);
    // Row 1 of the room list is 主卧; picking it closes the list and stores that room's id on the
    // device.
    assertEquals("主卧", text(row(move, 1), R.id.tv_name));
    click(row(move, 1));
    assertTrue(move.isFinishing());
    assertEquals(HomeSteps.room("主卧"), TuyaHomeSdk.getDataInstance().getDeviceBean(dev).roomId);
    // The rooms page's second row now counts one device.
    assertEquals("1个设备", text(row(page(main, RoomFragment.class), 1), R.id.tv_device_num));
  }

  /** The owner shares the device with the friend, who logs in and makes a home; the friend's main screen. */
  private Intent sharedWithFriend() throws Exception {
    // Goes from settings to the share list, then to its title-bar add button.
    Activity add = next(next(settings(main, DeviceFragment.class), R.id.lay_share), R.id.title_rightTv);
    AccountSteps.type(add, R.id.ev_name, FRIEND);
    click(add.findViewById(R.id.btn_sure));
    // The friend logs in straight after the share; the login leads to the create-home screen, so a
    // home is made before the main screen is reached.
    AccountSteps.logIn(Robolectric.buildActivity(LoginActitvty.class).setup().get(), FRIEND, "secret12");
    CreatHomeActitvty create = AppTestSupport.start(HomesTest.until(CreatHomeActitvty.class));
    AccountSteps.type(create, R.id.ev_name, "朋友家");
    HomesTest.pickWestLake(create);
    HomesTest.save(create);
    // Returns the main-screen intent without starting it, so each caller chooses how to build the
    // screen.
    return HomesTest.until(MainActivity.class);
  }

  @Test public void aSharedFanIsRunFromTheSharedTabUntilTheFriendLeaves() throws Exception {
    // Builds the friend's main screen through a controller, so the test can later take it through
    // its lifecycle by hand.
    ActivityController<MainActivity> friend = Robolectric.buildActivity(MainActivity.class, sharedWithFriend()).setup();
    click(row(page(friend.get(), ShareFragment.class), 0).findViewById(R.id.speed_tv));
    // The speed control on the shared card sets data point 2 to 1 in the cloud.
    assertEquals("1", DeviceSteps.dp(dev, "2"));
    // Takes the friend's main screen through pause, stop and destroy in that order.
    friend.pause().stop().destroy();
    // The fan reports after the friend's main screen is gone.
    TuyaHomeSdk.newDeviceInstance(dev).publishDps("{\"2\":\"3\"}", new IResultCallback() {
      // Any publish error fails the test at once.
      @Override public void onError(String code, String error) { throw new AssertionError(error); }
      @Override public void onSuccess() { }
    });
    // Runs the main looper's queued work before data point 2 is read back.
    ShadowLooper.idleMainLooper();
    assertEquals("3", DeviceSteps.dp(dev, "2"));
  }

  @Test public void theFriendLeavesAShareAndTheOwnerRemovesTheDevice() throws Exception {
    MainActivity friend = AppTestSupport.start(sharedWithFriend());
    Activity set = settings(friend, ShareFragment.class);
    // The friend's settings name the sharer and hide the lay_own section.
    assertTrue(shows(set, "来自 " + OWNER + " 的共享"));
    assertFalse(set.findViewById(R.id.lay_own).isShown());
    click(set.findViewById(R.id.btn_remove));
    confirm();
    // Leaving after the confirmation closes both settings and the device screen.
    assertTrue(set.isFinishing() && HomeSteps.device.isFinishing());
    assertEquals(0, rows(page(friend, ShareFragment.class)));
    // Leaving also drops the device from the friend's local data cache.
    assertNull(TuyaHomeSdk.getDataInstance().getDeviceBean(dev));

    // The owner logs back in; the device is still the owner's after the friend left, and the owner
    // now removes it.
    MainActivity owner = logIn(OWNER);
    set = settings(owner, DeviceFragment.class);
    // No 来自 text appears, since the owner's own device is not a share.
    assertFalse(shows(set, "来自"));
    click(set.findViewById(R.id.btn_remove));
    confirm();
    assertTrue(set.isFinishing() && HomeSteps.device.isFinishing());
    assertEquals(0, rows(page(owner, DeviceFragment.class)));
    assertNull(TuyaHomeSdk.getDataInstance().getDeviceBean(dev));
  }

  @Test public void aDeviceIsSharedAndTheShareWithdrawn() throws Exception {
    Activity list = next(settings(main, DeviceFragment.class), R.id.lay_share);
    assertEquals(0, rows(list));
    Activity add = next(list, R.id.title_rightTv);
    click(add.findViewById(R.id.btn_sure));
    // Submitting with an empty account shows the enter-account prompt.
    assertTrue(shows(add, "请输入要共享的账号"));
    AccountSteps.type(add, R.id.ev_name, "13911111111");
    click(add.findViewById(R.id.btn_sure));
    // An unregistered number is rejected with the no-such-user message.
    assertTrue(shows(add, "该用户不存在"));
    AccountSteps.type(add, R.id.ev_name, FRIEND);
    click(add.findViewById(R.id.btn_sure));
    assertTrue(add.isFinishing());
    assertEquals(FRIEND, text(row(list, 0), R.id.tv_title));
    // Deleting the row withdraws the share, both in the list and in the cloud.
    click(row(list, 0).findViewById(R.id.iv_delete));
    assertEquals(0, rows(list));
    assertTrue(Cloud.get().shareUsers(dev).isEmpty());
  }

  @Test public void timersAreAddedEditedSwitchedAndDeleted() throws Exception {
    Activity list = next(settings(main, DeviceFragment.class), R.id.lay_time);
    Activity edit = next(list, R.id.title_rightTv);
    click(edit.findViewById(R.id.title_rightTv));
    // Saving before a time is picked shows the prompt.
    assertTrue(shows(edit, "请选择执行时间"));
    click(edit.findViewById(R.id.lay_time));
    // Accepts the time dialog as it opens.
    click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    click(edit.findViewById(R.id.lay_loop));
    // Keeps the repeat screen's intent, because receiveResult needs it to match the request.
    Intent ask = AppTestSupport.nextStarted();
    Activity repeat = AppTestSupport.start(ask);
    // Ticks check_1 to check_5; the stored loops become 0111110, seven flags with the first and
    // last off, which the screen names 工作日.
    for (int id : new int[] {R.id.check_1, R.id.check_2, R.id.check_3, R.id.check_4, R.id.check_5}) ((CheckBox) repeat.findViewById(id)).setChecked(true);
    click(repeat.findViewById(R.id.title_rightTv));
    // Hands the repeat screen's result code and intent back to the edit screen by hand.
    shadowOf(edit).receiveResult(ask, shadowOf(repeat).getResultCode(), shadowOf(repeat).getResultIntent());
    assertTrue(shows(edit, "工作日"));
    // rb_close makes the timer's action turn the switch off, as the row later shows.
    click(edit.findViewById(R.id.rb_close));
    click(edit.findViewById(R.id.title_rightTv));
    assertTrue(edit.isFinishing());
    assertEquals("工作日", text(row(list, 0), R.id.tv_loop));
    assertEquals("开关：关闭 ", text(row(list, 0), R.id.dps_tv));
    assertEquals("0111110", timer().getLoops());
    click(row(list, 0).findViewById(R.id.img_switch));
    // The row switch turns the timer off, so its status is 0.
    assertEquals(0, timer().getStatus());
    // Tapping the row opens the edit screen, which shows the saved repeat days.
    edit = next(row(list, 0));
    assertTrue(shows(edit, "工作日"));
    click(edit.findViewById(R.id.rb_open));
    click(edit.findViewById(R.id.title_rightTv));
    assertTrue(edit.isFinishing());
    assertEquals("开关：开启 ", text(row(list, 0), R.id.dps_tv));
    // Editing the action keeps the timer switched off.
    assertEquals(0, timer().getStatus());
    click(row(list, 0).findViewById(R.id.iv_delete));
    assertEquals(0, rows(list));
    // Deleting the row removes the device's timer task from the cloud.
    assertTrue(Cloud.get().timerTasks(dev).isEmpty());
  }
}
