/*
 * Opens each air-quality detector screen for the devices paired in setUp and checks its readings,
 * its level label, its online text and, for one reading, its hourly history chart. setUp pairs
 * every waiting Wi-Fi device through DeviceSteps.pairAll and keeps the product-to-device map in
 * ids. check taps the device's card in the home list, asserts that the route's activity opened for
 * that device, and then compares the readings container against the given rows. The Zigbee test
 * adds a gateway and two sub-devices to the same map, opens their screens by route alone, and then
 * removes the gateway.
 */
package com.android.hzjziot;

import static com.android.hzjziot.AppTestSupport.click;
import static com.android.hzjziot.AppTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.android.hzjziot.ui.activity.DetectorHUA6WifiActitvty;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.tuya.smart.home.sdk.cloud.Cloud;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Detector screens as the device list opens them: readings, air-quality level, online flag, history. */
@RunWith(RobolectricTestRunner.class)
public class DetectorScreensTest {
  /**
   * Maps product id to device id for every device pairAll activated; the Zigbee test adds its own
   * keys hua6 and co2.
   */
  private Map<String, String> ids;

  @Before public void setUp() throws Exception {
    AppTestSupport.useThisApplication();
    ids = DeviceSteps.pairAll();
  }

  /** Opens the route for the product's device and checks its level and that it shows exactly these rows. */
  private Activity check(String product, String route, String level, String... rows) throws Exception {
    // Taps the card and asserts that the started intent targets the route's activity and carries
    // the device id, before starting it.
    Activity a = DeviceSteps.open(route, ids.get(product));
    // The child count must equal the number of rows given, so a screen with an extra or a missing
    // reading fails even when every given text appears.
    assertEquals(rows.length, ((ViewGroup) a.findViewById(R.id.lay_readings)).getChildCount());
    // Uses the row text as the failure message, so a failure names the missing reading.
    for (String r : rows) assertTrue(r, shows(a, r));
    assertEquals(level, ((TextView) a.findViewById(R.id.iaq_tv)).getText().toString());
    // Each device here must show as online (在线).
    assertTrue(shows(a, "在线"));
    return a;
  }

  @Test public void co2Detectors() throws Exception {
    Activity a = check("y2ht00yyehccmatj", "/DeteWifiCo2/aty", "良", "760 ppm", "25 ℃", "42 %");
    assertTrue(shows(a, "二氧化碳检测仪"));
    // A second CO2 product opens a different route through the same checks.
    check("izy7vnqyqvtaikio", "/DeteWifi3QCo2/aty", "良", "620 ppm", "23 ℃", "48 %");
  }

  @Test public void formaldehydeDetectors() throws Exception {
    check("6gfwnl3wu3gnefw2", "/DeteWifiHCHO/aty", "优", "0.06 mg/m³", "23 ℃", "47 %");
    check("q8ta0lfssuhh9zye", "/DeteWifi3QHCHO/aty", "优", "0.04 mg/m³", "24 ℃", "46 %");
  }

  @Test public void particleDetectors() throws Exception {
    check("9npoezaufns6quhx", "/DeteWifiPM25/aty", "良", "41 μg/m³", "24 ℃", "44 %");
    // This particle detector shows five rows: three concentration readings plus temperature and
    // humidity.
    check("55hatpmbqsarxhva", "/DeteWifi3QPM/aty", "优", "35 μg/m³", "21 μg/m³", "52 μg/m³", "22 ℃", "50 %");
  }

  /** HUA4 and HUA4PH open the HUA6 screen, which shows only the readings a device has. */
  @Test public void multiSensorMonitors() throws Exception {
    // The HUA6 device shows six readings. The HUA4 variants below show fewer rows, and the
    // exact-count check proves that readings a device lacks are left out rather than shown blank.
    check("j40ed7uwjvqm2sou", "/DeteWifiHUA6/aty", "优", "580 ppm", "0.03 mg/m³", "28 μg/m³", "0.12 mg/m³", "24 ℃", "45 %");
    Activity hua4 = check("je6dqsddygfhlllh", "/DeteWifiHUA4/aty", "优", "540 ppm", "18 μg/m³", "22 ℃", "51 %");
    // The HUA4 route resolves to the HUA6 activity class.
    assertTrue(hua4 instanceof DetectorHUA6WifiActitvty);
    check("i9xp5vbwoahqyylf", "/DeteWifiHUA4PH/aty", "优", "0.05 mg/m³", "24 μg/m³", "23 ℃", "49 %");
  }

  /** A reading opens its hourly history: today has the value reported at pairing, the day before has none. */
  @Test public void readingHistory() throws Exception {
    Activity a = check("y2ht00yyehccmatj", "/DeteWifiCo2/aty", "良", "760 ppm", "25 ℃", "42 %");
    // The first readings row is the CO2 one; clicking it records a start, and the history screen
    // is started by hand from that intent.
    click(((ViewGroup) a.findViewById(R.id.lay_readings)).getChildAt(0));
    Activity chart = AppTestSupport.start(AppTestSupport.nextStarted());
    assertEquals("CO2", ((TextView) chart.findViewById(R.id.value_name)).getText().toString());
    assertEquals("760", ((TextView) chart.findViewById(R.id.value_num)).getText().toString());
    List<Entry> today = entries(chart);
    assertEquals(1, today.size());
    // The single point sits at the current hour of the day; for example, at 14:05 its x value is
    // 14.
    assertEquals(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), (int) today.get(0).getX());
    assertEquals(760f, today.get(0).getY(), 0f);
    TextView day = chart.findViewById(R.id.data_tv);
    String date = day.getText().toString();
    // up_step moves to the previous day, so the date label changes and the chart has no points.
    click(chart.findViewById(R.id.up_step));
    assertFalse(date.equals(day.getText().toString()));
    assertEquals(0, entries(chart).size());
    // next_step returns to today, bringing back the same label and the single point.
    click(chart.findViewById(R.id.next_step));
    assertEquals(date, day.getText().toString());
    assertEquals(1, entries(chart).size());
  }

  @SuppressWarnings("unchecked")
  private static List<Entry> entries(Activity chart) {
    return ((com.github.mikephil.charting.data.LineDataSet)
        ((LineChart) chart.findViewById(R.id.mChart)).getData().getDataSets().get(0)).getValues();
  }

  /** Nothing in the app opens the Zigbee detector routes; their screens work the same way and close when the device goes. */
  @Test public void zigbeeDetectors() throws Exception {
    Cloud cloud = Cloud.get();
    // Activates the first gateway found on the LAN with the pairing token of the home pairAll
    // made, then activates two sub-devices behind it.
    String gw = cloud.activateGateway(DeviceSteps.token, cloud.lanGateways().get(0)).devId;
    ids.put("hua6", cloud.activateSubDevice(gw).devId);
    ids.put("co2", cloud.activateSubDevice(gw).devId);
    // byRoute navigates through ARouter with the device id as an extra, since no card in the app
    // leads to these screens.
    Activity hua6 = DeviceSteps.byRoute("/DeteZigbeeHua6/aty", ids.get("hua6"));
    // The HUA6 Zigbee screen hides its quality section.
    assertEquals(View.GONE, hua6.findViewById(R.id.lay_quality).getVisibility());
    assertTrue(shows(hua6, "690 ppm"));
    assertTrue(shows(DeviceSteps.byRoute("/DetectorCo2Zigbee/aty", ids.get("co2")), "710 ppm"));
    // Removes the gateway that the two sub-devices were activated under.
    cloud.removeDevice(gw);
    // Takes one recorded start off the queue before the open HUA6 screen is checked for finishing.
    AppTestSupport.nextStarted();
    assertTrue(hua6.isFinishing());
  }
}
