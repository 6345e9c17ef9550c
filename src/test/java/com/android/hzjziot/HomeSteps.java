package com.android.hzjziot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.android.baselibrary.utils.SpUtils;
import com.android.hzjziot.ui.activity.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;

/**
 * A new account's main screen with its first home made on the create-home screen (rooms 客厅, 主卧,
 * 次卧, 餐厅, 厨房, 书房) and Wi-Fi devices paired from the home tab's "+".
 */
public final class HomeSteps {
  private HomeSteps() {}

  /**
   * Set by owner(). room() and the device list read it, so owner() must run first in each test.
   */
  public static long home;
  public static List<String> devices = new ArrayList<>();
  /** The device screen settings() went through. */
  public static Activity device;

  /** n devices, paired in the order they wait near the phone (the 320 fan first). */
  public static MainActivity owner(String phone, int n) throws Exception {
    // Granted up front so the Wi-Fi pairing screens find location access already given.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
    MainActivity main = HomesTest.toMain(phone, "我的家");
    home = (Long) SpUtils.get(main, "HOMEID", 0L);
    // Each pass goes through "+", the first type group and its first Wi-Fi entry, then SSID,
    // password and finish. n passes pair n devices.
    for (int i = 0; i < n; i++) {
      Activity types = next(main, R.id.img_add);
      RecyclerView wifi = row(types, 0).findViewById(R.id.recyclerview);
      Activity config = next(row(wifi, 0));
      AccountSteps.type(config, R.id.ev_ssid, "home");
      AccountSteps.type(config, R.id.ev_pwd, "pass1234");
      Activity find = next(config, R.id.next_btn);
      HomesTest.settle();
      AppTestSupport.click(find.findViewById(R.id.tv_finish));
    }
    // Rebuilt from the home's device list after pairing, so the order is the order that list
    // returns.
    devices.clear();
    for (DeviceBean d : TuyaHomeSdk.getDataInstance().getHomeDeviceList(home)) devices.add(d.devId);
    return main;
  }

  /** The settings of the first device on the home tab's page of that class, through its screen. */
  public static Activity settings(MainActivity main, Class<? extends Fragment> tab) throws Exception {
    device = next(row(page(main, tab), 0));
    return next(device, R.id.title_rightTv);
  }

  public static long room(String name) {
    for (RoomBean r : TuyaHomeSdk.getDataInstance().getHomeRoomList(home)) if (r.getName().equals(name)) return r.getRoomId();
    // Returns 0 when no room has that name, which tests use to check a deletion.
    return 0;
  }

  /** The list of the home tab's page of that class (all devices, rooms, shared devices). */
  public static RecyclerView page(MainActivity main, Class<? extends Fragment> tab) {
    HomesTest.settle();
    // The home tab is main's first fragment, and its pages are its child fragments, matched by
    // class.
    for (Fragment f : main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments())
      if (tab.isInstance(f)) return f.getView().findViewById(R.id.swipe_target);
    throw new AssertionError(tab.getSimpleName());
  }

  /** Taps the view and starts the screen the app opens for it. */
  public static <T extends Activity> T next(View v) throws Exception {
    AppTestSupport.click(v);
    return AppTestSupport.start(AppTestSupport.nextStarted());
  }

  public static <T extends Activity> T next(Activity a, int id) throws Exception {
    return next(a.findViewById(id));
  }

  /** Row i of a list, laid out as on screen. */
  public static View row(RecyclerView rv, int i) {
    HomesTest.settle();
    // An explicit 1080x1920 measure and layout gives the list view holders. Without it,
    // findViewHolderForAdapterPosition can return null.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 1920);
    // Throws NullPointerException when row i is not laid out inside that area.
    return rv.findViewHolderForAdapterPosition(i).itemView;
  }

  public static View row(Activity list, int i) {
    return row((RecyclerView) list.findViewById(R.id.swipe_target), i);
  }

  public static String text(View row, int id) {
    return HomesTest.text(row, id);
  }

  public static int rows(RecyclerView rv) {
    HomesTest.settle();
    // Counts the adapter's data, so rows outside the laid-out area count too.
    return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
  }

  public static int rows(Activity list) {
    return rows((RecyclerView) list.findViewById(R.id.swipe_target));
  }
}
