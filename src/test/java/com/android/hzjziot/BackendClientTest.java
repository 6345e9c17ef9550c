/*
 * Robolectric tests of what the screens show when the backend fails, using the server, login and
 * list helpers from AddressTest. One test stops the server before the list loads. The other gets
 * the server to reject a request by deleting the same address twice. The api.base.url property is
 * cleared after each test.
 */
package com.android.hzjziot;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.android.hzjziot.backend.BackendServer;
import com.android.hzjziot.ui.activity.MyAddressActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How backend failures reach the screens: a dead server, and a request the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class BackendClientTest {
  private BackendServer server;

  @Before public void setUp() throws Exception {
    AppTestSupport.useThisApplication();
    server = BackendServer.start();
  }

  @After public void tearDown() {
    server.stop();
    System.clearProperty("api.base.url");
  }

  @Test public void aDeadServerShowsTheNetworkErrorView() throws Exception {
    // Stopped before the list opens, so the first load has no server to reach.
    server.stop();
    MyAddressActivity list = AddressTest.openList("13800000022");
    // The error layout is the first child of the adapter's empty layout, and its message is that
    // layout's second child.
    ViewGroup error = (ViewGroup) AddressTest.adapter(list).getEmptyLayout().getChildAt(0);
    assertEquals("网络异常，请下拉刷新重试", ((TextView) error.getChildAt(1)).getText().toString());
  }

  @Test public void theServersMessageReachesTheUser() throws Exception {
    MyAddressActivity list = AddressTest.openList("13800000023");
    String uid = TuyaHomeSdk.getUserInstance().getUser().getUid();
    // Adds one address for the logged-in user directly on the server; the refresh that follows
    // must show it as the only row.
    HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/address/add").openConnection();
    c.setDoOutput(true);
    try (OutputStream o = c.getOutputStream()) {
      o.write(("uid=" + uid + "&name=A&phone=1&province=P&city=C&region=R&address=D&is_one=0")
          .getBytes(StandardCharsets.UTF_8));
    }
    assertEquals(200, c.getResponseCode());
    AddressTest.refresh(list, 1);
    // A second tap on delete before the first answer: the server no longer has the address.
    View delete = AddressTest.row(list, 0, R.id.iv_delete);
    // The two clicks run with no looper idling between them, so both requests leave before either
    // reply.
    delete.performClick();
    delete.performClick();
    // The server's refusal text for the second delete appears as a snack on the list, and the row
    // still leaves the list.
    AddressTest.await(() -> "地址不存在".equals(AddressTest.snack(list)));
    AddressTest.await(() -> AddressTest.adapter(list).getData().isEmpty());
  }
}
