/*
 * Tests of the current home's rooms, each starting from HomeSteps.owner with one paired device, so
 * the home has its six default rooms. Rooms are added, renamed and deleted on the list screen
 * behind the home tab's rooms icon, and every change is checked again on the rooms tab's grid.
 * HomeSteps.room looks a room up by name in the SDK's data and returns 0 when none matches. The
 * device test moves the device into a room and then works its card.
 */
package com.android.hzjziot;

import static com.android.hzjziot.AppTestSupport.click;
import static com.android.hzjziot.HomeSteps.next;
import static com.android.hzjziot.HomeSteps.page;
import static com.android.hzjziot.HomeSteps.row;
import static com.android.hzjziot.HomeSteps.rows;
import static com.android.hzjziot.HomeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.android.hzjziot.ui.activity.MainActivity;
import com.android.hzjziot.ui.activity.WindZigbee320Activity;
import com.android.hzjziot.ui.fragment.DeviceFragment;
import com.android.hzjziot.ui.fragment.RoomFragment;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rooms of the current home: the room list behind the home tab's rooms icon, and the rooms tab. */
@RunWith(RobolectricTestRunner.class)
public class RoomsTest {
  private MainActivity main;

  /** The rooms tab's grid (the home tab makes its pages anew when a device moves). */
  private RecyclerView tab() {
    // page settles first and fails with an AssertionError if no rooms page is attached.
    return page(main, RoomFragment.class);
  }

  @Before public void setUp() throws Exception {
    AppTestSupport.useThisApplication();
    main = HomeSteps.owner("13900000001", 1);
  }

  private static String name(Activity list, int i) {
    // Rows on the list screen show the room name in tv_group, while grid cells use tv_name.
    return text(row(list, i), R.id.tv_group);
  }

  @Test public void aRoomIsAddedWithANameAndDeleted() throws Exception {
    Activity list = next(main, R.id.icon_add_room);
    // Six rows are the six default rooms.
    assertEquals(6, rows(list));
    Activity add = next(list, R.id.title_rightTv);
    click(add.findViewById(R.id.btn_sure));
    // An empty name is refused with a toast and the add screen stays open.
    assertEquals("请输入分组名称", ShadowToast.getTextOfLatestToast());
    assertFalse(add.isFinishing());
    AccountSteps.type(add, R.id.ev_name, "阳台");
    click(add.findViewById(R.id.btn_sure));
    assertTrue(add.isFinishing());
    // A new room is appended after the six defaults, at index 6.
    assertEquals("阳台", name(list, 6));
    assertEquals("阳台", text(row(tab(), 6), R.id.tv_name));
    click(row(list, 0).findViewById(R.id.iv_delete));
    // Deleting row 0 (客厅) brings the count back to six and moves 主卧 up to row 0.
    assertEquals(6, rows(list));
    assertEquals("主卧", name(list, 0));
    assertEquals("主卧", text(row(tab(), 0), R.id.tv_name));
    assertEquals(0, HomeSteps.room("客厅"));
  }

  @Test public void aRoomIsRenamed() throws Exception {
    Activity list = next(main, R.id.icon_add_room);
    // Row 1 is 主卧, so the edit screen opens with that name filled in.
    Activity edit = next(row(list, 1));
    assertEquals("主卧", HomesTest.text(edit, R.id.ev_name));
    AccountSteps.type(edit, R.id.ev_name, "  ");
    click(edit.findViewById(R.id.btn_sure));
    // A name of only spaces is refused.
    assertTrue(AppTestSupport.shows(edit, "请输入房间名称"));
    AccountSteps.type(edit, R.id.ev_name, "大卧室");
    click(edit.findViewById(R.id.btn_sure));
    assertTrue(edit.isFinishing());
    assertEquals("大卧室", name(list, 1));
    assertEquals("大卧室", text(row(tab(), 1), R.id.tv_name));
  }

  @Test public void aRoomShowsItsDevicesAndTheirCardsWork() throws Exception {
    Activity move = next(HomeSteps.settings(main, DeviceFragment.class), R.id.lay_room);
    // Row 0 of the room picker is 客厅, so the device moves into the first room.
    click(row(move, 0));
    assertEquals("1个设备", text(row(tab(), 0), R.id.tv_device_num));
    assertEquals("0个设备", text(row(tab(), 1), R.id.tv_device_num));
    // Opening an empty room's cell shows a list with no rows.
    assertEquals(0, rows(next(row(tab(), 1))));
    Activity devs = next(row(tab(), 0));
    assertTrue(AppTestSupport.shows(devs, "客厅"));
    assertEquals(1, rows(devs));
    click(row(devs, 0).findViewById(R.id.switch_tv));
    assertEquals("已关闭", text(row(devs, 0), R.id.switch_tv));
    click(row(devs, 0).findViewById(R.id.speed3_tv));
    // The third speed button stores "4" in data point "2" of the first paired device.
    assertEquals("4", TuyaHomeSdk.getDataInstance().getDeviceBean(HomeSteps.devices.get(0)).dps.get("2"));
    // Tapping the card body, not its buttons, opens the 320 device screen.
    assertTrue(next(row(devs, 0)) instanceof WindZigbee320Activity);
  }
}
