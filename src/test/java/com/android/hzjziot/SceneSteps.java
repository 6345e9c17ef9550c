package com.android.hzjziot;

import static com.android.hzjziot.AppTestSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Drives the scene and condition screens by the texts they show, as a person would. */
public final class SceneSteps {
  private SceneSteps() {}

  /** Clicks the view and starts the activity the app asked for. */
  public static <T extends Activity> T open(View v) throws Exception {
    click(v);
    return AppTestSupport.start(AppTestSupport.nextStarted());
  }

  /** Taps the row, button or option showing exactly this text (lists load first). */
  public static void tap(View root, String text) {
    // Waits 300 ms so lists load before the text is searched.
    ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    View v = find(root, text, TextView.class);
    if (v == null) throw new AssertionError("not shown: " + text);
    while (!(v instanceof CompoundButton) && !v.hasOnClickListeners()) v = (View) v.getParent();
    click(v);
  }

  public static void tap(Activity a, String text) {
    tap(a.getWindow().getDecorView(), text);
  }

  public static <T extends Activity> T tapOpen(Activity a, String text) throws Exception {
    tap(a, text);
    return AppTestSupport.start(AppTestSupport.nextStarted());
  }

  /** Taps a button of the dialog on top. */
  public static void inDialog(String text) {
    ShadowLooper.idleMainLooper();
    View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    View b = find(d, text, android.widget.Button.class);
    // Prefers a real Button with that text, and otherwise taps any clickable text in the dialog.
    if (b != null) click(b); else tap(d, text);
  }

  /** Opens the time picker with the view and takes the time it offers. */
  public static void pickTime(View v) {
    click(v);
    Dialog d = ShadowDialog.getLatestDialog();
    // Accepts the time the picker already shows, so the chosen time is its default.
    click(((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE));
  }

  /** Whether the screen shows the text once its lists have reloaded. */
  public static boolean listed(Activity a, String text) {
    // One second lets lists reload before the screen is searched.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    return AppTestSupport.shows(a, text);
  }

  /** The toolbar's right title (save / next). */
  public static void right(Activity a) {
    click(a.findViewById(R.id.title_rightTv));
  }

  /** Hands the finished child's result to the screen that started it for a result. */
  public static void result(Activity parent, Activity child) {
    // Robolectric does not pass a child's result back by itself. The child's launching intent
    // matches it to the request.
    shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    ShadowLooper.idleMainLooper();
  }

  /** Adds the action "set dp to option" on the device through the add-action screens. */
  public static void addDeviceAction(Activity add, String device, String dp, String option) throws Exception {
    Activity task = open(add.findViewById(R.id.btn_add_renwu));
    // The device is chosen by the name its row shows.
    Activity dps = tapOpen(open(task.findViewById(R.id.lay_device)), device);
    Activity set = tapOpen(dps, dp);
    tap(set, option);
    right(set);
  }

  public static void addPush(Activity add) throws Exception {
    // Tapping lay_nofi on the action screen adds the push action with no further screen.
    click(open(add.findViewById(R.id.btn_add_renwu)).findViewById(R.id.lay_nofi));
  }

  /** Adds a timer condition at the time the picker offers; returns that time. */
  public static String addTimer(Activity add) throws Exception {
    Activity t = open(open(add.findViewById(R.id.btn_add_tiaojian)).findViewById(R.id.lay_time));
    pickTime(t.findViewById(R.id.lay_time));
    // Read after picking, so the returned time is what the screen shows.
    String time = ((com.android.baselibrary.widget.TextIconLayout) t.findViewById(R.id.lay_time)).getRightText();
    right(t);
    return time;
  }

  public static void save(Activity add, String name) {
    ((EditText) add.findViewById(R.id.ev_name)).setText(name);
    right(add);
  }

  /**
   * A new account with a home and a 320 fan paired on the Wi-Fi pairing screens (home "+", first
   * Wi-Fi entry), made through the app; returns the main screen's second tab.
   */
  public static androidx.fragment.app.Fragment autoTab(String phone) throws Exception {
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
    com.android.hzjziot.ui.activity.MainActivity main = HomesTest.toMain(phone, "我的家");
    Activity types = open(main.findViewById(R.id.img_add));
    // The same pairing path as one pass of HomeSteps.owner.
    HomeSteps.row(HomeSteps.row(types, 0).findViewById(R.id.recyclerview), 0).performClick();
    Activity config = AppTestSupport.start(AppTestSupport.nextStarted());
    AccountSteps.type(config, R.id.ev_ssid, "home");
    AccountSteps.type(config, R.id.ev_pwd, "pass1234");
    Activity find = open(config.findViewById(R.id.next_btn));
    HomesTest.settle();
    click(find.findViewById(R.id.tv_finish));
    HomesTest.tab(main, 1);
    // Fragment 1 is the automation tab.
    return main.getSupportFragmentManager().getFragments().get(1);
  }

  static View find(View v, String text, Class<?> kind) {
    // Matches only shown views of kind with exactly this text. The first match in depth-first
    // order wins, and kind must be a TextView type for the cast.
    if (kind.isInstance(v) && v.isShown() && ((TextView) v).getText().toString().equals(text)) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), text, kind);
        if (f != null) return f;
      }
    }
    return null;
  }
}
