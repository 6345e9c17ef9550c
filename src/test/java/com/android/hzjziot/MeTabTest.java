/*
 * Tests of the mine tab, each starting from a fresh account and home made by toMain with the mine
 * tab (index 2) selected. open taps a view by its id on the main screen and starts the screen that
 * tap asked for. The tests cover the profile's nickname and temperature unit, clearing the cache
 * and logging out, the about screen, and the message centre with its push switch. Changes are
 * checked by building the screen again from its own intent, or by resuming the mine fragment.
 */
package com.android.hzjziot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CompoundButton;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.android.baselibrary.widget.InfoItemLayout;
import com.android.hzjziot.ui.activity.AboutActivity;
import com.android.hzjziot.ui.activity.MainActivity;
import com.android.hzjziot.ui.activity.SplashActivity;
import com.android.baselibrary.utils.SpUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.cloud.Cloud;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
  private MainActivity main;

  @Before public void setUp() throws Exception {
    AppTestSupport.useThisApplication();
    main = HomesTest.toMain("13800000031", "我的家");
    // Every test starts on the mine tab, so its rows can be found through the main screen.
    HomesTest.tab(main, 2);
  }

  /**
   * row is a view id, not a list position.
   */
  private Activity open(int row) throws Exception {
    AppTestSupport.click(main.findViewById(row));
    return AppTestSupport.start(AppTestSupport.nextStarted());
  }

  @Test public void profileNicknameAndTemperatureUnit() throws Exception {
    Activity info = open(R.id.lay_info);
    AppTestSupport.click(info.findViewById(R.id.lay_nick));
    Activity nick = AppTestSupport.start(AppTestSupport.nextStarted());
    // A nickname of only a space counts as empty and is refused with a message.
    AccountSteps.type(nick, R.id.ev_nick, " ");
    AppTestSupport.click(nick.findViewById(R.id.btn_sure));
    assertTrue(AppTestSupport.shows(nick, "昵称不能为空"));
    AccountSteps.type(nick, R.id.ev_nick, "小明");
    AppTestSupport.click(nick.findViewById(R.id.btn_sure));
    assertTrue(nick.isFinishing());
    AppTestSupport.click(info.findViewById(R.id.lay_temp));
    Activity temp = AppTestSupport.start(AppTestSupport.nextStarted());
    // Choosing Fahrenheit finishes the unit screen at once, with no save step.
    AppTestSupport.click(temp.findViewById(R.id.lay_fahrenheit));
    assertTrue(temp.isFinishing());
    HomesTest.settle();
    // A new profile screen built from the same intent reads the stored unit, so the check does not
    // depend on the first screen refreshing.
    Activity back = AppTestSupport.start(info.getIntent());
    assertEquals("℉", ((InfoItemLayout) back.findViewById(R.id.lay_temp)).getRightText());
    HomesTest.tab(main, 0);
    HomesTest.tab(main, 2);
    // onResume is called by hand so the mine fragment reads the changed nickname again.
    main.getSupportFragmentManager().getFragments().get(2).onResume();
    assertEquals("小明", HomesTest.text(main.getSupportFragmentManager().getFragments().get(2).getView(), R.id.tv_name));
  }

  @Test public void settingsClearTheCacheAndLogOutToTheSplash() throws Exception {
    Activity set = open(R.id.lay_set);
    AppTestSupport.click(set.findViewById(R.id.tv_cache));
    // Clearing the cache is confirmed only by a toast with the app's user_clean string.
    assertEquals(set.getString(R.string.user_clean), ShadowToast.getTextOfLatestToast());
    AppTestSupport.click(set.findViewById(R.id.tv_login_out));
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    HomesTest.settle();
    assertFalse(TuyaHomeSdk.getUserInstance().isLogin());
    // Fails unless the splash screen was started after logout.
    HomesTest.until(SplashActivity.class);
  }

  @Test public void aboutOpens() throws Exception {
    assertEquals(AboutActivity.class, open(R.id.tv_opinion).getClass());
  }

  @Test public void messagesByKindAndThePushSwitch() throws Exception {
    // A device added to the home leaves a notice (the stand-in's cloud pairs it as a device would).
    Cloud cloud = Cloud.get();
    // Pairs a device into the current home by taking a pairing token for its id and completing
    // pairing with it, which leaves a device-added notice.
    cloud.activateEz(cloud.activatorToken((Long) SpUtils.get(main, "HOMEID", 0L)));
    Activity types = open(R.id.lay_msg);
    AppTestSupport.click(types.findViewById(R.id.lay_nofi));
    Activity notices = AppTestSupport.start(AppTestSupport.nextStarted());
    HomesTest.settle();
    RecyclerView list = notices.findViewById(R.id.swipe_target);
    assertTrue(list.getAdapter().getItemCount() > 0);
    assertTrue(HomesTest.text(HomesTest.row(list, 0), R.id.tv_title).contains("设备添加"));
    AppTestSupport.click(types.findViewById(R.id.lay_alert));
    Activity alerts = AppTestSupport.start(AppTestSupport.nextStarted());
    HomesTest.settle();
    RecyclerView alertList = alerts.findViewById(R.id.swipe_target);
    // Pairing makes no alert, so the alert list is empty.
    assertEquals(0, ((BaseQuickAdapter<?, ?>) alertList.getAdapter()).getData().size());
    AppTestSupport.click(types.findViewById(R.id.title_rightTv));
    Activity pushSet = AppTestSupport.start(AppTestSupport.nextStarted());
    HomesTest.settle();
    CompoundButton push = pushSet.findViewById(R.id.sw_push);
    boolean was = push.isChecked();
    // Marks the switch pressed, so a listener that ignores changes while the switch is not pressed
    // still takes this click as a tap.
    push.setPressed(true);
    push.performClick();
    HomesTest.settle();
    // A fresh push-settings screen shows the stored state, which must be the opposite of the
    // starting one.
    Activity again = AppTestSupport.start(pushSet.getIntent());
    HomesTest.settle();
    assertEquals(!was, ((CompoundButton) again.findViewById(R.id.sw_push)).isChecked());
  }
}
