package com.android.hzjziot;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.android.hzjziot.ui.activity.LoginActitvty;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.cloud.Cloud;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * An account with a home and devices, logged in through the login screen (which makes the home the
 * current one). The home and the pairing are made in the Tuya stand-in's cloud as long as their own
 * screens are not in the build.
 */
public final class HomeSteps {
  private HomeSteps() {}

  public static long home;

  /** Registers phone with the home 我的家 (rooms 客厅, 卧室) and n paired Wi-Fi devices; returns their ids. */
  public static List<String> owner(String phone, int n) throws Exception {
    LoginActitvty login = Robolectric.buildActivity(LoginActitvty.class).setup().get();
    AccountSteps.register(login, phone, "secret12");
    Cloud c = Cloud.get();
    home = c.createHome("我的家", 120.2, 30.3, "杭州", Arrays.asList("客厅", "卧室")).getHomeId();
    List<String> ids = new ArrayList<>();
    for (int i = 0; i < n; i++) ids.add(c.activateEz(c.activatorToken(home)).devId);
    AccountSteps.logIn(login, phone, "secret12");
    return ids;
  }

  public static long room(String name) {
    for (RoomBean r : TuyaHomeSdk.getDataInstance().getHomeRoomList(home)) if (r.getName().equals(name)) return r.getRoomId();
    return 0;
  }

  /** Follows a route as the app does and starts the screen it leads to. */
  public static <T extends Activity> T open(Postcard route) throws Exception {
    route.navigation();
    return AppTestSupport.start(AppTestSupport.nextStarted());
  }

  /** Lets pending work (list refreshes, cloud replies) run. */
  public static void settle() {
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
  }

  /** Row i of a list screen, laid out as on screen. */
  public static View row(Activity a, int i) {
    settle();
    RecyclerView rv = a.findViewById(R.id.swipe_target);
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 1920);
    return rv.findViewHolderForAdapterPosition(i).itemView;
  }

  public static int rows(Activity a) {
    settle();
    return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.swipe_target)).getAdapter()).getData().size();
  }
}
