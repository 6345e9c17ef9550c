/*
 * Tests of one-tap scenes and automations on the main screen's second tab. Each test starts from
 * SceneSteps.autoTab, which gives a new account with a home and one paired 320 fan. The screens
 * are driven by the texts they show. Saved scenes are read back from Cloud.get().sceneList for the
 * home id stored in preferences, which checks what was stored apart from the list on screen.
 * Screens opened for a result get that result only through SceneSteps.result, because Robolectric
 * does not pass it back by itself.
 */
package com.android.hzjziot;

import static com.android.hzjziot.AppTestSupport.click;
import static com.android.hzjziot.AppTestSupport.shows;
import static com.android.hzjziot.SceneSteps.addDeviceAction;
import static com.android.hzjziot.SceneSteps.addPush;
import static com.android.hzjziot.SceneSteps.inDialog;
import static com.android.hzjziot.SceneSteps.listed;
import static com.android.hzjziot.SceneSteps.open;
import static com.android.hzjziot.SceneSteps.result;
import static com.android.hzjziot.SceneSteps.right;
import static com.android.hzjziot.SceneSteps.save;
import static com.android.hzjziot.SceneSteps.tap;
import static com.android.hzjziot.SceneSteps.tapOpen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.android.baselibrary.utils.SpUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.cloud.Cloud;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One-tap scenes and automations, from the main screen's second tab. */
@RunWith(RobolectricTestRunner.class)
public class ScenesTest {
  private Fragment auto;

  @Before public void setUp() throws Exception {
    AppTestSupport.useThisApplication();
    auto = SceneSteps.autoTab("13800000020");
  }

  private View tab() {
    // The tab's root view is read on each call, so lists reloaded under it are found.
    return auto.getView();
  }

  private Activity addAuto() throws Exception {
    // The tab's "+" opens the add screen used for both one-tap scenes and automations.
    return open(tab().findViewById(R.id.img_add));
  }

  private static List<SceneBean> scenes(Activity a) throws Exception {
    // Lists the scenes stored for the home currently saved in preferences.
    return Cloud.get().sceneList((Long) SpUtils.get(a, "HOMEID", 0L));
  }

  @Test public void aOneTapSceneWithDeviceActionsIsSavedAndListed() throws Exception {
    Activity add = addAuto();
    right(add);
    // Saving with no name is refused first, before the actions are checked.
    assertTrue(shows(add, "请输入场景名称"));
    save(add, "回家");
    assertTrue(shows(add, "请添加至少一个执行动作～"));
    addDeviceAction(add, "320新风机", "风速", "三档");
    addDeviceAction(add, "320新风机", "开关", "关闭");
    // The action summaries show 三档 as 档位：四档 and the switch-off action as 状态：关闭.
    assertTrue(shows(add, "档位：四档") && shows(add, "状态：关闭"));
    right(add);
    assertTrue(add.isFinishing());
    SceneBean s = scenes(add).get(0);
    // Actions are stored in the order added: speed as data point "2" with "4", then switch as data
    // point "1" with false.
    assertEquals("4", s.getActions().get(0).getExecutorProperty().get("2"));
    assertEquals(false, s.getActions().get(1).getExecutorProperty().get("1"));
    assertTrue(listed(auto.getActivity(), "回家"));
  }

  @Test public void aNotificationAloneIsNoScene() throws Exception {
    Activity add = addAuto();
    addPush(add);
    assertTrue(shows(add, "消息中心"));
    save(add, "提醒");
    // A push action on its own is refused and nothing is stored.
    assertTrue(shows(add, "推送消息任务不可作为唯一任务～"));
    assertTrue(scenes(add).isEmpty());
  }

  @Test public void runningAOneTapSceneSetsTheDeviceAndItCanBeDeleted() throws Exception {
    Activity add = addAuto();
    addDeviceAction(add, "320新风机", "开关", "关闭");
    save(add, "关机");
    String devId = scenes(add).get(0).getActions().get(0).getEntityId();
    // Before running, the fan's data point "1" is true, so a change to false can only come from
    // the scene.
    assertEquals(true, TuyaHomeSdk.getDataInstance().getDeviceBean(devId).getDps().get("1"));
    tap(tab(), "执行");
    // 执行 asks for confirmation, and the dialog's 开启 button runs the scene.
    inDialog("开启");
    assertEquals(false, TuyaHomeSdk.getDataInstance().getDeviceBean(devId).getDps().get("1"));
    tap(tab(), "删除");
    inDialog("删除");
    assertTrue(scenes(add).isEmpty());
    assertFalse(listed(auto.getActivity(), "关机"));
  }

  /** Saves a timer automation that notifies, and shows the automation list. */
  private Activity timerAutomation() throws Exception {
    Activity add = addAuto();
    // A timer condition makes this an automation, and with it a push action alone is accepted.
    SceneSteps.addTimer(add);
    addPush(add);
    save(add, "定时提醒");
    // Saved automations appear only under the 自动化 list, which the callers use.
    tap(tab(), "自动化");
    return add;
  }

  @Test public void anAutomationIsSwitchedOffAndDeleted() throws Exception {
    Activity add = timerAutomation();
    // The row's switch turns the stored automation off without opening it.
    click(tab().findViewById(R.id.id_switch));
    assertFalse(scenes(add).get(0).isEnabled());
    tap(tab(), "删除");
    inDialog("确定");
    assertTrue(scenes(add).isEmpty());
  }

  @Test public void aSceneIsEditedFromItsRow() throws Exception {
    Activity add = addAuto();
    addDeviceAction(add, "320新风机", "风速", "三档");
    save(add, "回家");
    Activity edit = tapOpen(auto.getActivity(), "回家");
    Activity set = tapOpen(edit, "320新风机");
    // The edit screen still shows the scene's old name while its action is being changed.
    assertTrue(shows(edit, "回家"));
    tap(set, "睡眠");
    right(set);
    // The action screen's result is handed to the edit screen by hand before the summary is
    // checked.
    result(edit, set);
    assertTrue(shows(edit, "档位：一档"));
    save(edit, "睡觉");
    assertTrue(edit.isFinishing());
    // 睡眠 is stored as "1" in data point "2", and the rename is stored too.
    assertEquals("1", scenes(add).get(0).getActions().get(0).getExecutorProperty().get("2"));
    assertEquals("睡觉", scenes(add).get(0).getName());
    assertTrue(listed(auto.getActivity(), "睡觉"));
  }

  @Test public void anEditedAutomationKeepsTheNewMatchRule() throws Exception {
    Activity add = timerAutomation();
    Activity edit = tapOpen(auto.getActivity(), "定时提醒");
    assertTrue(shows(edit, "满足以下所有条件"));
    click(edit.findViewById(R.id.tv_tiaojian));
    inDialog("满足以下任一条件");
    right(edit);
    assertTrue(edit.isFinishing());
    // Match type 1 is the stored form of 满足以下任一条件, which the edit replaced.
    assertEquals(1, scenes(add).get(0).getMatchType());
  }

  /** Taps the row and opens its edit screen without letting the screen's options load yet. */
  private static Activity openBeforeLoading(Activity edit, String row) throws Exception {
    tap(edit, row);
    // Taking the intent by hand and building the screen without settling keeps its options from
    // loading before the first save tap.
    android.content.Intent i = AppTestSupport.nextStarted();
    return (Activity) Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i)
        .create().start().resume().get();
  }

  @Test public void nextBeforeTheOptionsLoadKeepsTheScreenOpen() throws Exception {
    Activity add = addAuto();
    for (String[] dp : new String[][] {{"开关", "关闭"}, {"风速", "三档"}}) {
      // Adds two device conditions for the fan, switch off and speed 三档, so the edit screen has
      // condition rows as well as action rows.
      Activity set = tapOpen(tapOpen(open(open(add.findViewById(R.id.btn_add_tiaojian)).findViewById(R.id.lay_device)), "320新风机"), dp[0]);
      tap(set, dp[1]);
      right(set);
    }
    addDeviceAction(add, "320新风机", "风速", "三档");
    addDeviceAction(add, "320新风机", "开关", "关闭");
    save(add, "风大关机");
    tap(tab(), "自动化");
    Activity edit = tapOpen(auto.getActivity(), "风大关机");
    // The condition rows show a colon and a trailing space, and the action rows show a full-width
    // colon.
    for (String row : new String[] {"开关:关闭 ", "风速:三档 ", "档位：四档", "状态：关闭"}) {
      Activity set = openBeforeLoading(edit, row);
      right(set);
      // The first save tap, made before the options have loaded, must leave the screen open.
      assertFalse(row, set.isFinishing());
      right(set);
      // The second tap on the same screen must close it.
      assertTrue(row, set.isFinishing());
    }
  }

  @Test public void matchAnyAndAnEffectivePeriodAreSaved() throws Exception {
    Activity add = addAuto();
    click(add.findViewById(R.id.tv_tiaojian));
    // Match-any is chosen before any condition is added and still holds when the scene is saved.
    inDialog("满足以下任一条件");
    Activity set = open(add.findViewById(R.id.lay_time));
    right(set);
    // The effective-period screen refuses to save until a city is chosen.
    assertTrue(shows(set, "请选择城市～"));
    Activity city = open(set.findViewById(R.id.lay_city));
    tap(city, "北京");
    result(set, city);
    tap(set, "白天");
    right(set);
    result(add, set);
    assertTrue(shows(add, "白天"));
    addDeviceAction(add, "320新风机", "开关", "关闭");
    save(add, "白天关机");
    SceneBean s = scenes(add).get(0);
    assertEquals(1, s.getMatchType());
    // 白天 is stored as the time interval "daytime" of the first precondition, along with the chosen
    // city.
    assertEquals("daytime", s.getPreConditions().get(0).getExpr().getTimeInterval());
    assertEquals("北京", s.getPreConditions().get(0).getExpr().getCityName());
  }
}
