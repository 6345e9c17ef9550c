package com.android.hzjziot;

import static com.android.hzjziot.AppTestSupport.click;
import static com.android.hzjziot.HomeSteps.open;
import static com.android.hzjziot.HomeSteps.row;
import static com.android.hzjziot.HomeSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.cloud.Cloud;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Rooms of the current home: the room list as the home tab's rooms icon opens it, and a room's
 * devices as the rooms tab opens them (by route until the home tab is in the build).
 */
@RunWith(RobolectricTestRunner.class)
public class RoomsTest {
  private List<String> devices;

  @Before public void setUp() throws Exception {
    AppTestSupport.useThisApplication();
    devices = HomeSteps.owner("13900000001", 1);
  }

  private static String name(Activity list, int i) {
    return ((TextView) row(list, i).findViewById(R.id.tv_group)).getText().toString();
  }

  @Test public void aRoomIsAddedWithANameAndDeleted() throws Exception {
    Activity list = open(ARouter.getInstance().build("/RoomList/aty"));
    assertEquals(2, rows(list));
    click(list.findViewById(R.id.title_rightTv));
    Activity add = AppTestSupport.start(AppTestSupport.nextStarted());
    click(add.findViewById(R.id.btn_sure));
    assertEquals("请输入分组名称", ShadowToast.getTextOfLatestToast());
    assertFalse(add.isFinishing());
    AccountSteps.type(add, R.id.ev_name, "书房");
    click(add.findViewById(R.id.btn_sure));
    assertTrue(add.isFinishing());
    assertEquals("书房", name(list, 2));
    click(row(list, 0).findViewById(R.id.iv_delete));
    assertEquals(2, rows(list));
    assertEquals("卧室", name(list, 0));
    assertEquals(0, HomeSteps.room("客厅"));
  }

  @Test public void aRoomIsRenamed() throws Exception {
    Activity list = open(ARouter.getInstance().build("/RoomList/aty"));
    click(row(list, 1));
    Activity edit = AppTestSupport.start(AppTestSupport.nextStarted());
    assertEquals("卧室", ((TextView) edit.findViewById(R.id.ev_name)).getText().toString());
    AccountSteps.type(edit, R.id.ev_name, "  ");
    click(edit.findViewById(R.id.btn_sure));
    assertTrue(AppTestSupport.shows(edit, "请输入房间名称"));
    AccountSteps.type(edit, R.id.ev_name, "主卧");
    click(edit.findViewById(R.id.btn_sure));
    assertTrue(edit.isFinishing());
    assertEquals("主卧", name(list, 1));
  }

  @Test public void aRoomShowsItsDevicesAndTheirCardsWork() throws Exception {
    long room = HomeSteps.room("客厅");
    Cloud.get().roomAddDevice(room, devices.get(0));
    Activity devs = open(ARouter.getInstance().build("/RoomDevice/aty").withLong("roomid", room).withString("name", "客厅"));
    assertTrue(AppTestSupport.shows(devs, "客厅"));
    assertEquals(1, rows(devs));
    assertEquals(0, rows(open(ARouter.getInstance().build("/RoomDevice/aty").withLong("roomid", HomeSteps.room("卧室")))));
    click(row(devs, 0).findViewById(R.id.switch_tv));
    assertEquals("已关闭", ((TextView) row(devs, 0).findViewById(R.id.switch_tv)).getText().toString());
    click(row(devs, 0).findViewById(R.id.speed3_tv));
    assertEquals("4", TuyaHomeSdk.getDataInstance().getDeviceBean(devices.get(0)).dps.get("2"));
  }
}
