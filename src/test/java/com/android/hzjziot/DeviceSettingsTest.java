package com.android.hzjziot;

import static com.android.hzjziot.AppTestSupport.click;
import static com.android.hzjziot.AppTestSupport.shows;
import static com.android.hzjziot.HomeSteps.row;
import static com.android.hzjziot.HomeSteps.rows;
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
import android.widget.TextView;
import com.android.hzjziot.ui.activity.LoginActitvty;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.cloud.Cloud;
import com.tuya.smart.sdk.bean.Timer;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The settings of a device and the screens they open, from the settings icon of the device's own
 * screen (opened by the route the device list navigates to, until the device list is in the build).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {
  private static final String OWNER = "13900000002", FRIEND = "13900000003";
  private String dev;
  private Activity device;

  @Before public void setUp() throws Exception {
    AppTestSupport.useThisApplication();
    AccountSteps.register(Robolectric.buildActivity(LoginActitvty.class).setup().get(), FRIEND, "secret12");
    dev = HomeSteps.owner(OWNER, 1).get(0);
  }

  private Activity settings() throws Exception {
    device = DeviceSteps.open("/WindWifi320A/aty", dev);
    return next(device, R.id.title_rightTv);
  }

  private static Activity next(Activity from, int id) throws Exception {
    click(from.findViewById(id));
    return AppTestSupport.start(AppTestSupport.nextStarted());
  }

  private static void confirm() {
    click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
  }

  private static String text(Activity list, int i, int id) {
    return ((TextView) row(list, i).findViewById(id)).getText().toString();
  }

  private Timer timer() throws Exception {
    return Cloud.get().timerTasks(dev).get(0).getTimerList().get(0);
  }

  @Test public void aDeviceIsRenamedAndMovedToARoom() throws Exception {
    Activity set = settings();
    assertTrue(shows(set, "320新风机"));
    Activity edit = next(set, R.id.lay_name);
    AccountSteps.type(edit, R.id.ev_name, " ");
    click(edit.findViewById(R.id.btn_sure));
    assertTrue(shows(edit, "请输入设备名称"));
    AccountSteps.type(edit, R.id.ev_name, "客厅新风");
    click(edit.findViewById(R.id.btn_sure));
    assertTrue(edit.isFinishing());
    assertEquals("客厅新风", TuyaHomeSdk.getDataInstance().getDeviceBean(dev).getName());
    assertTrue(shows(device, "客厅新风"));
    Activity move = next(set, R.id.lay_room);
    assertEquals("卧室", text(move, 1, R.id.tv_name));
    click(row(move, 1));
    assertTrue(move.isFinishing());
    assertEquals(HomeSteps.room("卧室"), TuyaHomeSdk.getDataInstance().getDeviceBean(dev).roomId);
  }

  @Test public void aShareIsLeftByTheFriendAndTheOwnerRemovesTheDevice() throws Exception {
    Cloud.get().addShare(HomeSteps.home, "86", FRIEND, Arrays.asList(dev));
    LoginActitvty login = Robolectric.buildActivity(LoginActitvty.class).setup().get();
    AccountSteps.logIn(login, FRIEND, "secret12");
    Activity set = settings();
    assertTrue(shows(set, "来自 " + OWNER + " 的共享"));
    assertFalse(set.findViewById(R.id.lay_own).isShown());
    click(set.findViewById(R.id.btn_remove));
    confirm();
    assertTrue(set.isFinishing());
    assertTrue(device.isFinishing());
    assertNull(TuyaHomeSdk.getDataInstance().getDeviceBean(dev));
    AccountSteps.logIn(Robolectric.buildActivity(LoginActitvty.class).setup().get(), OWNER, "secret12");
    set = settings();
    assertFalse(shows(set, "来自"));
    click(set.findViewById(R.id.btn_remove));
    confirm();
    assertTrue(set.isFinishing());
    assertTrue(device.isFinishing());
    assertNull(TuyaHomeSdk.getDataInstance().getDeviceBean(dev));
  }

  @Test public void aDeviceIsSharedAndTheShareWithdrawn() throws Exception {
    Activity list = next(settings(), R.id.lay_share);
    assertEquals(0, rows(list));
    Activity add = next(list, R.id.title_rightTv);
    click(add.findViewById(R.id.btn_sure));
    assertTrue(shows(add, "请输入要共享的账号"));
    AccountSteps.type(add, R.id.ev_name, "13911111111");
    click(add.findViewById(R.id.btn_sure));
    assertTrue(shows(add, "该用户不存在"));
    AccountSteps.type(add, R.id.ev_name, FRIEND);
    click(add.findViewById(R.id.btn_sure));
    assertTrue(add.isFinishing());
    assertEquals(FRIEND, text(list, 0, R.id.tv_title));
    click(row(list, 0).findViewById(R.id.iv_delete));
    assertEquals(0, rows(list));
    assertTrue(Cloud.get().shareUsers(dev).isEmpty());
  }

  @Test public void timersAreAddedEditedSwitchedAndDeleted() throws Exception {
    Activity list = next(settings(), R.id.lay_time);
    Activity edit = next(list, R.id.title_rightTv);
    click(edit.findViewById(R.id.title_rightTv));
    assertTrue(shows(edit, "请选择执行时间"));
    click(edit.findViewById(R.id.lay_time));
    click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    click(edit.findViewById(R.id.lay_loop));
    Intent ask = AppTestSupport.nextStarted();
    Activity repeat = AppTestSupport.start(ask);
    for (int id : new int[] {R.id.check_1, R.id.check_2, R.id.check_3, R.id.check_4, R.id.check_5}) ((CheckBox) repeat.findViewById(id)).setChecked(true);
    click(repeat.findViewById(R.id.title_rightTv));
    shadowOf(edit).receiveResult(ask, shadowOf(repeat).getResultCode(), shadowOf(repeat).getResultIntent());
    assertTrue(shows(edit, "工作日"));
    click(edit.findViewById(R.id.rb_close));
    click(edit.findViewById(R.id.title_rightTv));
    assertTrue(edit.isFinishing());
    assertEquals("工作日", text(list, 0, R.id.tv_loop));
    assertEquals("开关：关闭 ", text(list, 0, R.id.dps_tv));
    assertEquals("0111110", timer().getLoops());
    click(row(list, 0).findViewById(R.id.img_switch));
    assertEquals(0, timer().getStatus());
    click(row(list, 0));
    edit = AppTestSupport.start(AppTestSupport.nextStarted());
    assertTrue(shows(edit, "工作日"));
    click(edit.findViewById(R.id.rb_open));
    click(edit.findViewById(R.id.title_rightTv));
    assertTrue(edit.isFinishing());
    assertEquals("开关：开启 ", text(list, 0, R.id.dps_tv));
    assertEquals(0, timer().getStatus());
    click(row(list, 0).findViewById(R.id.iv_delete));
    assertEquals(0, rows(list));
    assertTrue(Cloud.get().timerTasks(dev).isEmpty());
  }
}
