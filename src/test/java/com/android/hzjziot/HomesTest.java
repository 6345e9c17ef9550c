/*
 * Robolectric tests that follow a new account from its first login, through creating a home, to
 * the main screen's tabs, home switching, home settings and the weather header. The static helpers
 * here are shared with the other test classes. toMain chains them: log in, fill the create-home
 * screen, pick the location by search, save, then start the main screen. Started screens come from
 * AppTestSupport's queue of started intents, which until drains. The current home is read back
 * from the "HOMEID" preference.
 */
package com.android.hzjziot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.android.baselibrary.utils.SpUtils;
import com.android.hzjziot.ui.activity.CreatHomeActitvty;
import com.android.hzjziot.ui.activity.LoginActitvty;
import com.android.hzjziot.ui.activity.MainActivity;
import com.android.hzjziot.ui.fragment.AutoFragment;
import com.android.hzjziot.ui.fragment.HomeFragment;
import com.android.hzjziot.ui.fragment.MineFragment;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.view.QWeather;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomesTest {
  @Before public void setUp() throws Exception { AppTestSupport.useThisApplication(); }
  /**
   * Advances Robolectric's main looper by two seconds and runs every task due in that span, so
   * posted and delayed callbacks such as list loads and SDK results land before a view is read.
   */
  static void settle() { ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); }

  static Intent until(Class<?> cls) {
    Intent i;
    // Discards every queued intent for another class; the loop stops at the first match or when
    // the queue is empty, and skipped intents are lost.
    while ((i = AppTestSupport.nextStarted()) != null && !i.getComponent().getClassName().equals(cls.getName())) { }
    // An empty queue leaves i null, so this fails naming the screen that never started.
    assertNotNull(cls.getSimpleName() + " not opened", i);
    return i;
  }

  static View row(RecyclerView list, int i) {
    settle();
    // The list is not measured or laid out here, so it must already be on screen; RecyclerView
    // returns no holder for a position it has not laid out, and the call then throws.
    return list.findViewHolderForAdapterPosition(i).itemView;
  }

  /**
   * The id must name a TextView inside v, otherwise the cast or the null lookup throws.
   */
  static String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

  static String text(Activity a, int id) { return text(a.getWindow().getDecorView(), id); }

  /**
   * The tab strip's first child holds one view per tab; theTabsSwitchTheScreen shows that index 1
   * shows the automation fragment and index 2 the mine fragment.
   */
  static void tab(MainActivity main, int i) {
    AppTestSupport.click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tl_3)).getChildAt(0)).getChildAt(i));
  }

  /**
   * Settling after the click lets the asynchronous save finish, so callers can check isFinishing
   * or a list straight away.
   */
  static void save(Activity a) { AppTestSupport.click(a.findViewById(R.id.title_rightTv)); settle(); }

  static CreatHomeActitvty logInWithoutHome(String phone) throws Exception {
    // setup drives the login screen through its whole start-up, so its views are ready to type
    // into.
    LoginActitvty login = Robolectric.buildActivity(LoginActitvty.class).setup().get();
    AccountSteps.registerAndLogIn(login, phone, "secret12");
    // A new account has no home yet, so the login flow ends on the create-home screen.
    return AppTestSupport.start(until(CreatHomeActitvty.class));
  }

  /** On the create screen: picks the first place the search finds for "西湖" as the location. */
  static void pickWestLake(CreatHomeActitvty create) throws Exception {
    AppTestSupport.click(create.findViewById(R.id.lay_address));
    // The request intent is kept because receiveResult below must be given the same intent the
    // create screen started.
    Intent asked = AppTestSupport.nextStarted();
    Activity search = AppTestSupport.start(asked);
    settle();
    AccountSteps.type(search, R.id.ev_sourch, "西湖");
    AppTestSupport.click(search.findViewById(R.id.title_rightTv));
    // Row 0 is the first search hit, and tapping it finishes the search screen with that place as
    // its result.
    row(search.findViewById(R.id.swipe_target), 0).performClick();
    assertTrue(search.isFinishing());
    // Robolectric does not pass results back by itself, so the search screen's code and data are
    // handed to the create screen here.
    shadowOf(create).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
  }

  /** Logs a new account in and creates its first home at West Lake; returns the main screen. */
  static MainActivity toMain(String phone, String home) throws Exception {
    CreatHomeActitvty create = logInWithoutHome(phone);
    AccountSteps.type(create, R.id.ev_name, home);
    pickWestLake(create);
    // The home is saved only after the name and location are both set, as the first test shows.
    save(create);
    MainActivity main = AppTestSupport.start(until(MainActivity.class));
    settle();
    return main;
  }

  /**
   * Saving with no name and no location is refused: the screen stays open and starts nothing.
   */
  @Test public void theFirstLoginCreatesAHomeThenOpensTheMainScreen() throws Exception {
    CreatHomeActitvty create = logInWithoutHome("13800000021");
    save(create);
    assertFalse(create.isFinishing());
    assertNull(AppTestSupport.nextStarted());
    AccountSteps.type(create, R.id.ev_name, "我的家");
    ((CheckBox) ((ViewGroup) create.findViewById(R.id.lay_rooms)).getChildAt(5)).setChecked(false);
    pickWestLake(create);
    save(create);
    assertTrue(create.isFinishing());
    MainActivity main = AppTestSupport.start(until(MainActivity.class));
    settle();
    // The title text ends in a space after the home name, while the second header line shows only
    // the city.
    assertEquals("我的家 ", text(main, R.id.tv_title));
    assertEquals("杭州市", text(main, R.id.tv_name));
    HomeBean home = TuyaHomeSdk.getDataInstance().getHomeBean((Long) SpUtils.get(main, "HOMEID", 0L));
    assertEquals("杭州市·西湖风景名胜区", home.getGeoName());
    assertEquals(5, home.getRooms().size());
  }

  @Test public void theTabsSwitchTheScreen() throws Exception {
    MainActivity main = toMain("13800000022", "我的家");
    // The fragment list is read once; the tab clicks only hide and show these same three
    // instances.
    List<Fragment> f = main.getSupportFragmentManager().getFragments();
    assertTrue(f.get(0) instanceof HomeFragment && f.get(1) instanceof AutoFragment && f.get(2) instanceof MineFragment);
    tab(main, 2);
    assertTrue(f.get(0).isHidden() && f.get(1).isHidden() && !f.get(2).isHidden());
    tab(main, 1);
    assertTrue(f.get(0).isHidden() && !f.get(1).isHidden() && f.get(2).isHidden());
  }

  @Test public void theTitleSwitchesTheCurrentHome() throws Exception {
    MainActivity main = toMain("13800000023", "家一");
    long[] second = new long[1];
    // Makes a second home directly through the SDK for the same user; the one-element array lets
    // the callback hand back its id.
    TuyaHomeSdk.getHomeManagerInstance().createHome("家二", 121.49, 31.24, "上海市·外滩", Arrays.asList("客厅"),
        new ITuyaHomeResultCallback() {
          @Override public void onSuccess(HomeBean bean) { second[0] = bean.getHomeId(); }
          @Override public void onError(String code, String msg) { }
        });
    AppTestSupport.click(main.findViewById(R.id.tv_title));
    // Tapping the title opens a popup window, not an activity, so its list is found through the
    // latest popup.
    RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
        .getContentView().findViewById(R.id.home_list);
    // The home made first is row 0, so the new home is expected at row 1.
    View secondRow = row(list, 1);
    assertEquals("家二", text(secondRow, R.id.tv_name));
    secondRow.performClick();
    settle();
    assertEquals("家二 ", text(main, R.id.tv_title));
    assertEquals("上海市", text(main, R.id.tv_name));
    // Switching homes also rewrites the stored current-home id.
    assertEquals(second[0], (long) (Long) SpUtils.get(main, "HOMEID", 0L));
  }

  @Test public void aHomeIsRenamedAndDeletedFromItsSettings() throws Exception {
    MainActivity main = toMain("13800000024", "老家");
    tab(main, 2);
    // Index 2 of the fragment list is the mine tab, whose home row opens the home manager.
    AppTestSupport.click(main.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.lay_home));
    Activity manager = AppTestSupport.start(AppTestSupport.nextStarted());
    RecyclerView homes = manager.findViewById(R.id.home_list);
    row(homes, 0).performClick();
    Activity set = AppTestSupport.start(AppTestSupport.nextStarted());
    settle();
    assertEquals("杭州市·西湖风景名胜区", text(set.findViewById(R.id.lay_address), R.id.tv_right));
    // The account's own membership is row 0 and carries the owner role.
    assertEquals("家庭所有者", text(row(set.findViewById(R.id.member_list), 0), R.id.tv_role));

    AppTestSupport.click(set.findViewById(R.id.lay_name));
    Activity rename = AppTestSupport.start(AppTestSupport.nextStarted());
    assertEquals("老家", text(rename, R.id.ev_name));
    AccountSteps.type(rename, R.id.ev_name, "新家");
    save(rename);
    assertTrue(rename.isFinishing());
    // The manager's list updates to the new name without being reopened.
    assertEquals("新家", text(row(homes, 0), R.id.tv_name));

    AppTestSupport.click(set.findViewById(R.id.tv_delete));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
    assertTrue(set.isFinishing());
    assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    // After the only home is deleted the manager's list is empty and the main screen shows its
    // create-home area.
    assertEquals(0, homes.getAdapter().getItemCount());
    assertEquals(View.VISIBLE, main.findViewById(R.id.lay_create).getVisibility());
  }

  @Test public void theHeaderShowsTheWeatherAndAirAtTheHome() throws Exception {
    MainActivity main = toMain("13800000025", "我的家");
    Object[] got = new Object[2];
    // Asks the weather SDK itself for the same place and compares each header field with its
    // answer, so no weather value is fixed in the test.
    QWeather.getWeatherNow(main, "120.1485,30.2425", new QWeather.OnResultWeatherNowListener() {
      @Override public void onError(Throwable e) { }
      @Override public void onSuccess(WeatherNowBean b) { got[0] = b.getNow(); }
    });
    QWeather.getAirNow(main, "120.1485,30.2425", Lang.ZH_HANS, new QWeather.OnResultAirNowListener() {
      @Override public void onError(Throwable e) { }
      @Override public void onSuccess(AirNowBean b) { got[1] = b.getNow(); }
    });
    // Both replies arrive through the looper, so they are read only after settling.
    settle();
    WeatherNowBean.NowBaseBean now = (WeatherNowBean.NowBaseBean) got[0];
    AirNowBean.NowBean air = (AirNowBean.NowBean) got[1];
    assertEquals(now.getTemp() + " ", text(main, R.id.she_tv));
    assertEquals(now.getHumidity(), text(main, R.id.shidu_tv));
    assertEquals(now.getText() + " " + now.getWindDir(), text(main, R.id.tv_weather));
    assertEquals(air.getPm2p5(), text(main, R.id.pm_tv));
    assertEquals(air.getPm10(), text(main, R.id.pm10_tv));
    assertEquals(air.getO3(), text(main, R.id.o3_tv));
    // Index 2 of getCompoundDrawables is the right-hand drawable.
    assertNotNull(((TextView) main.findViewById(R.id.pm_tv)).getCompoundDrawables()[2]);
  }
}
