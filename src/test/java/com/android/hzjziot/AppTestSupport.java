package com.android.hzjziot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.reflect.Field;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Test helpers: hands ARouter this test's Application and follows the activities the app starts. */
public final class AppTestSupport {
  private AppTestSupport() {}

  /** Each Robolectric test has a new Application; ARouter and other statics keep the first run's. */
  public static void useThisApplication() throws Exception {
    // _ARouter holds its Context in the static mContext. Reflection points it at the current
    // Application.
    Class<?> impl = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
    Field context = impl.getDeclaredField("mContext");
    context.setAccessible(true);
    context.set(null, RuntimeEnvironment.getApplication());
    ARouter.getInstance();
    // Static state of a fresh process.
    com.android.baselibrary.utils.CountDownTimerUtils.FLAG_FIRST_IN = true;
    com.android.baselibrary.utils.CountDownTimerUtils.curMillis = 0;
  }

  /** The next activity the app asked to start, or null. */
  public static Intent nextStarted() {
    // Runs pending main-thread work first, so starts posted by click handlers are recorded.
    ShadowLooper.idleMainLooper();
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /** Starts the activity the intent names, as the system would. */
  @SuppressWarnings("unchecked")
  public static <T extends Activity> T start(Intent intent) throws Exception {
    // The intent must name a component; the class is built from that name.
    Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(cls, intent).setup().get();
  }

  /** Whether a visible text view in the activity's window shows the text. */
  public static boolean shows(Activity a, String text) {
    return shows(a.getWindow().getDecorView(), text);
  }

  private static boolean shows(View v, String text) {
    // Only shown views count, and any substring of the text matches.
    if (v instanceof android.widget.TextView && v.isShown()
        && ((android.widget.TextView) v).getText().toString().contains(text)) return true;
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
    }
    return false;
  }

  public static void click(View v) {
    v.performClick();
    // Runs posted work so the click's effects are in place when this returns.
    ShadowLooper.idleMainLooper();
  }
}
