/*
 * Robolectric tests of the address list and form against a local BackendServer, reached through
 * login, home creation and the Me tab. Network replies arrive off the main thread, so await polls
 * a condition while idling the main looper and fails after 15 seconds. The helpers read rows,
 * snack bars and the adapter from the real views. addElsewhere posts an address straight to the
 * server with a chosen province, city and region. The api.base.url system property points the
 * app's requests at a dead port or back at the server, and it is cleared after each test.
 */
package com.android.hzjziot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.hzjziot.backend.BackendServer;
import com.android.hzjziot.ui.activity.AddAddressActivity;
import com.android.hzjziot.ui.activity.MyAddressActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Shipping addresses against the stand-in backend, the list opened from the Me tab's address row.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
  private BackendServer server;

  @Before public void setUp() throws Exception {
    AppTestSupport.useThisApplication();
    // Each test gets a new server, which tearDown stops.
    server = BackendServer.start();
  }

  @After public void tearDown() {
    server.stop();
    // Clears the base url set by the load-more test so it does not carry into later tests.
    System.clearProperty("api.base.url");
  }

  static void await(BooleanSupplier c) throws Exception {
    // Each round lets 20 ms of main-looper time pass so posted callbacks run. The assertion fails
    // once 15000 ms go by without the condition holding.
    long end = System.currentTimeMillis() + 15000;
    while (!c.getAsBoolean()) {
      assertTrue(System.currentTimeMillis() < end);
      ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
      Thread.sleep(5);
    }
  }

  /** The text of the snack bar on top of the window, or null. */
  static String snack(Activity a) {
    ViewGroup root = (ViewGroup) a.getWindow().getDecorView();
    // The snack bar is looked for as the decor view's top-most child; any other view type gives
    // null.
    View v = root.getChildAt(root.getChildCount() - 1);
    return v instanceof TextView ? ((TextView) v).getText().toString() : null;
  }

  static BaseQuickAdapter<?, ?> adapter(Activity list) {
    return (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.swipe_target)).getAdapter();
  }

  static View row(Activity list, int i, int id) throws Exception {
    RecyclerView rv = list.findViewById(R.id.swipe_target);
    // The row at position i may not be bound yet, so this waits for its holder before looking up
    // the child view.
    await(() -> rv.findViewHolderForAdapterPosition(i) != null);
    return rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
  }

  /** Pulls the list down and waits for the new first page. */
  static void refresh(Activity list, int rows) throws Exception {
    SmartRefreshLayout layout = list.findViewById(R.id.refreshlayout);
    List<?> before = adapter(list).getData();
    // First waits until no refresh or load is running and autoRefresh accepts the request. It then
    // waits until the adapter holds a different list object, so it relies on a reload replacing
    // the list.
    await(() -> layout.getState() == RefreshState.None && layout.autoRefresh());
    await(() -> adapter(list).getData() != before);
    assertEquals(rows, adapter(list).getData().size());
  }

  /** Logs a new user in, makes the first home and opens the address list from the Me tab's row. */
  static MyAddressActivity openList(String phone) throws Exception {
    // HomesTest.toMain logs the phone in and creates a home with the given name, ending on the
    // main screen.
    com.android.hzjziot.ui.activity.MainActivity main = HomesTest.toMain(phone, "我的家");
    // Tab index 2 is the Me tab that holds the address row.
    HomesTest.tab(main, 2);
    AppTestSupport.click(main.findViewById(R.id.lay_address));
    MyAddressActivity list = AppTestSupport.start(AppTestSupport.nextStarted());
    // An empty view on the adapter marks the first load as finished with no addresses.
    await(() -> adapter(list).hasEmptyView());
    return list;
  }

  private static void save(AddAddressActivity form, String name, String phone, String address, boolean isOne)
      throws Exception {
    AccountSteps.type(form, R.id.ev_name, name);
    AccountSteps.type(form, R.id.ev_phone, phone);
    AccountSteps.type(form, R.id.ev_address, address);
    ((Switch) form.findViewById(R.id.switch_isone)).setChecked(isOne);
    AppTestSupport.click(form.findViewById(R.id.btn_sure));
    // The form finishes only after the save goes through, so waiting on it orders the steps that
    // follow.
    await(form::isFinishing);
  }

  @Test public void addEditMakeDefaultAndDelete() throws Exception {
    MyAddressActivity list = openList("13800000021");
    assertEquals(0, adapter(list).getData().size());

    AppTestSupport.click(list.findViewById(R.id.title_rightTv));
    AddAddressActivity form = AppTestSupport.start(AppTestSupport.nextStarted());
    AppTestSupport.click(form.findViewById(R.id.btn_sure));
    // Fields are checked in the order name, phone, address, and each blank one gives its own
    // snack.
    assertEquals("请输入收货人", snack(form));
    AccountSteps.type(form, R.id.ev_name, "张三");
    AppTestSupport.click(form.findViewById(R.id.btn_sure));
    assertEquals("请输入联系方式", snack(form));
    AccountSteps.type(form, R.id.ev_phone, "13900000000");
    AppTestSupport.click(form.findViewById(R.id.btn_sure));
    assertEquals("请输入详细地址", snack(form));
    save(form, "张三", "13900000000", "科技园1号", false);

    AppTestSupport.click(list.findViewById(R.id.title_rightTv));
    save(AppTestSupport.start(AppTestSupport.nextStarted()), "李四", "13900000001", "海滨路2号", true);
    refresh(list, 2);
    // The default address comes first.
    assertEquals("李四", ((TextView) row(list, 0, R.id.tv_name)).getText().toString());
    // The address saved without touching any area field shows this area text in the second row.
    assertEquals("广东省深圳市宝安区", ((TextView) row(list, 1, R.id.tv_area)).getText().toString());

    // Tapping a row opens the form filled from that address, including its default switch.
    AppTestSupport.click(row(list, 1, R.id.tv_layout));
    form = AppTestSupport.start(AppTestSupport.nextStarted());
    assertEquals("张三", ((TextView) form.findViewById(R.id.ev_name)).getText().toString());
    assertFalse(((Switch) form.findViewById(R.id.switch_isone)).isChecked());
    // Making the first address the default moves it to position 0 after the reload.
    save(form, "张三丰", "13900000000", "科技园1号", true);
    refresh(list, 2);
    assertEquals("张三丰", ((TextView) row(list, 0, R.id.tv_name)).getText().toString());

    AppTestSupport.click(row(list, 1, R.id.iv_delete));
    // Delete removes the row from the adapter without a refresh, and the following refresh shows
    // the server dropped it too.
    await(() -> adapter(list).getData().size() == 1);
    refresh(list, 1);
    assertEquals("张三丰", ((TextView) row(list, 0, R.id.tv_name)).getText().toString());
  }

  /** Another client of the backend stores an address for the logged-in user. */
  private void addElsewhere(String name, String province, String city, String region) throws Exception {
    // The uid of the user the app logged in, so the new address lands in the list under test.
    String uid = TuyaHomeSdk.getUserInstance().getUser().getUid();
    HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/address/add").openConnection();
    c.setDoOutput(true);
    try (OutputStream o = c.getOutputStream()) {
      // The text fields are URL-encoded while phone, address and is_one are fixed; a 200 response
      // is required.
      o.write(("uid=" + uid + "&name=" + enc(name) + "&phone=13900000009&province=" + enc(province) + "&city="
          + enc(city) + "&region=" + enc(region) + "&address=D&is_one=0").getBytes(StandardCharsets.UTF_8));
    }
    assertEquals(200, c.getResponseCode());
  }

  private static String enc(String s) throws Exception {
    return java.net.URLEncoder.encode(s, "UTF-8");
  }

  @Test public void anEditedAddressKeepsItsRegion() throws Exception {
    MyAddressActivity list = openList("13800000024");
    // The area text joins the address's province, city and region. Saving the edit form, which
    // never touches them, keeps all three.
    addElsewhere("王五", "浙江省", "杭州市", "西湖区");
    refresh(list, 1);
    AppTestSupport.click(row(list, 0, R.id.tv_layout));
    save(AppTestSupport.start(AppTestSupport.nextStarted()), "王五", "13900000009", "D", false);
    refresh(list, 1);
    assertEquals("浙江省杭州市西湖区", ((TextView) row(list, 0, R.id.tv_area)).getText().toString());
  }

  @Test public void aFailedLoadMoreIsAskedForAgain() throws Exception {
    MyAddressActivity list = openList("13800000025");
    // Sixteen addresses against a first page of 15 rows leave exactly one for the next page.
    for (int i = 1; i <= 16; i++) addElsewhere("N" + i, "P", "C", "R");
    refresh(list, 15);
    SmartRefreshLayout layout = list.findViewById(R.id.refreshlayout);
    // The network is down for the first try.
    System.setProperty("api.base.url", "http://127.0.0.1:1/");
    // Port 1 on the loopback refuses connections, so this load-more fails. Once the layout is
    // idle, the list still holds 15 rows.
    await(() -> layout.getState() == RefreshState.None && layout.autoLoadMore());
    await(() -> layout.getState() == RefreshState.None);
    assertEquals(15, adapter(list).getData().size());
    System.setProperty("api.base.url", server.url());
    // With the server back, the second load-more must bring the sixteenth row, so the failed page
    // is requested again rather than skipped.
    await(() -> layout.getState() == RefreshState.None && layout.autoLoadMore());
    await(() -> adapter(list).getData().size() == 16);
  }
}
