/*
 * Drives the automation screen through Robolectric to add a device condition, a weather condition
 * and a timer condition, then reads back what the cloud stored for each. setUp gets the automation
 * tab fragment for one account number and opens the add screen from its plus icon. Every test
 * builds on those two fields, so setUp must run first. addCondition walks from the add screen
 * through the condition-type list to one kind of condition. saved attaches a notification action,
 * saves, and returns the last condition of the first scene the cloud lists for the home id the app
 * stored.
 */
package com.android.hzjziot;

import static com.android.hzjziot.AppTestSupport.shows;
import static com.android.hzjziot.SceneSteps.addPush;
import static com.android.hzjziot.SceneSteps.listed;
import static com.android.hzjziot.SceneSteps.open;
import static com.android.hzjziot.SceneSteps.pickTime;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import com.android.baselibrary.utils.SpUtils;
import com.android.baselibrary.widget.TextIconLayout;
import com.android.hzjziot.adapter.PlaceCityAdapter;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.cloud.Cloud;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Conditions of an automation, from the automation screen. */
@RunWith(RobolectricTestRunner.class)
public class ConditionsTest {
  /**
   * The automation tab fragment: its view holds the plus icon, and its tab strip leads to the list
   * of saved automations.
   */
  private Fragment auto;
  /**
   * The add-automation screen that each test adds conditions to and finally saves.
   */
  private Activity add;

  @Before public void setUp() throws Exception {
    AppTestSupport.useThisApplication();
    auto = SceneSteps.autoTab("13800000030");
    add = open(auto.getView().findViewById(R.id.img_add));
  }

  /**
   * Opens two screens in order: first the condition-type screen from the add button, then the
   * screen behind the given row of it (for example R.id.lay_device or R.id.lay_weather). The
   * returned screen is the editor for that kind of condition.
   */
  private Activity addCondition(int row) throws Exception {
    return open(open(add.findViewById(R.id.btn_add_tiaojian)).findViewById(row));
  }

  /** Saves the automation with a notification action; returns its only condition kept by the cloud. */
  private SceneCondition saved(String name) throws Exception {
    addPush(add);
    save(add, name);
    // The add screen finishing is what shows the save went through.
    assertTrue(add.isFinishing());
    // Reads the scenes of the home whose id the app stored under HOMEID, with 0 when the key is
    // absent, and takes the scene at index 0 as the one just saved.
    SceneBean s = Cloud.get().sceneList((Long) SpUtils.get(add, "HOMEID", 0L)).get(0);
    // Takes the last condition, so when two conditions were added, as in the device test, the one
    // added last is returned.
    return s.getConditions().get(s.getConditions().size() - 1);
  }

  @Test public void aDeviceConditionIsSetByItsDataPointsType() throws Exception {
    // Picks the device by its shown name, then the data point to set.
    Activity dps = tapOpen(addCondition(R.id.lay_device), "320新风机");
    Activity set = tapOpen(dps, "风速");
    tap(set, "三档");
    // Confirming the value must also close the data-point list, which the next line checks.
    right(set);
    assertTrue(dps.isFinishing());
    // A second condition on the same device goes through a fresh path that starts from the add
    // screen.
    set = tapOpen(tapOpen(addCondition(R.id.lay_device), "320新风机"), "开关");
    tap(set, "关闭");
    right(set);
    assertTrue(shows(add, "风速:三档") && shows(add, "开关:关闭"));
    // Only the last condition (the switch) is checked; its expression compares dp1 with false, so
    // the off choice is stored as a boolean.
    assertEquals("[[$dp1, ==, false]]", saved("风大").getExpr().toString());
    tap(auto.getView(), "自动化");
    assertTrue(listed(auto.getActivity(), "风大"));
  }

  /** Scrolls the city list to its end and back; the first city of each letter shows the letter. */
  private static void scrollDownAndBackUp(Activity city) {
    RecyclerView rv = city.findViewById(R.id.swipe_target);
    // Runs main-looper tasks due within 300 ms, so work the screen posted is done before the list
    // is measured.
    ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    // Measures and lays out the list by hand at 1080 x 200 px, so only a few rows are attached and
    // scrolling must recycle them.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 200);
    // Scrolls forty steps of 100 px down, then forty steps up: 4000 px each way, which returns the
    // list to its top with rebound, recycled rows.
    for (int i = 0; i < 40; i++) rv.scrollBy(0, 100);
    for (int i = 0; i < 40; i++) rv.scrollBy(0, -100);
    List<PlaceFacadeBean> cities = ((PlaceCityAdapter) rv.getAdapter()).getData();
    assertEquals(0, rv.getChildAdapterPosition(rv.getChildAt(0)));
    for (int i = 0; i < rv.getChildCount(); i++) {
      int p = rv.getChildAdapterPosition(rv.getChildAt(i));
      String letter = cities.get(p).getPinyin().substring(0, 1);
      // A row is the first of its letter at position 0, or when the previous city's pinyin starts
      // with another letter. For example, with baoding followed by beijing, baoding expects B and
      // beijing expects the placeholder.
      boolean first = p == 0 || !cities.get(p - 1).getPinyin().startsWith(letter);
      // A row that is not first must show exactly a tab and a space, so a recycled row that kept
      // its letter fails.
      assertEquals(first ? letter.toUpperCase() : "\t ", HomesTest.text(rv.getChildAt(i), R.id.tv_index));
    }
  }

  @Test public void aWeatherConditionNeedsACity() throws Exception {
    Activity value = tapOpen(addCondition(R.id.lay_weather), "温度");
    // Confirming before a city is picked keeps the screen open and shows the choose-city prompt.
    right(value);
    assertTrue(shows(value, "请选择城市～"));
    Activity city = open(value.findViewById(R.id.lay_city));
    scrollDownAndBackUp(city);
    tap(city, "北京");
    // Passes the city screen's result to the value screen that opened it.
    result(value, city);
    tap(value, "大于");
    right(value);
    assertTrue(shows(add, "温度："));
    SceneCondition c = saved("热了");
    // The stored expression is temp > -40: the greater-than pick became >, and the value was left
    // at -40.
    assertEquals("[[$temp, >, -40]]", c.getExpr().toString());
    // The picked city is kept as the condition's entity name.
    assertEquals("北京", c.getEntityName());
  }

  @Test public void aTimerConditionIsAddedAndEdited() throws Exception {
    Activity time = addCondition(R.id.lay_time);
    // Confirming before a time is picked shows the pick-time prompt.
    right(time);
    assertTrue(shows(time, "请选择执行时间"));
    Activity repeat = open(time.findViewById(R.id.lay_loop));
    // Saturday and Sunday are picked, which the add screen then summarises as 周末.
    tap(repeat, "周六");
    tap(repeat, "周日");
    right(repeat);
    result(time, repeat);
    pickTime(time.findViewById(R.id.lay_time));
    // Reads the picked time back from the row, so the summary check matches whatever pickTime
    // chose.
    String at = ((TextIconLayout) time.findViewById(R.id.lay_time)).getRightText();
    right(time);
    assertTrue(shows(add, "定时:" + at) && shows(add, "周末"));
    Activity edit = tapOpen(add, "定时:" + at);
    // The edit screen again has no time, so confirming at once shows the prompt.
    right(edit);
    assertTrue(shows(edit, "请选择执行时间"));
    pickTime(edit.findViewById(R.id.lay_time));
    right(edit);
    result(add, edit);
    // After the edit the weekend summary is gone, so the repeat days were not carried into the
    // edited condition.
    assertFalse(shows(add, "周末"));
    // loops=0000000 holds seven zero flags, one per day of the week, so no repeat day was saved.
    assertTrue(saved("闹钟").getExpr().toString().contains("loops=0000000"));
  }
}
