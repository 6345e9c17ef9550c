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

  /** ARouter keeps the first Application it was given; each Robolectric test has a new one. */
  public static void useThisApplication() throws Exception {
    Class<?> impl = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
    Field context = impl.getDeclaredField("mContext");
    context.setAccessible(true);
    context.set(null, RuntimeEnvironment.getApplication());
    ARouter.getInstance();
  }

  /** The next activity the app asked to start, or null. */
  public static Intent nextStarted() {
    ShadowLooper.idleMainLooper();
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /** Starts the activity the intent names, as the system would. */
  @SuppressWarnings("unchecked")
  public static <T extends Activity> T start(Intent intent) throws Exception {
    Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(cls, intent).setup().get();
  }

  public static void click(View v) {
    v.performClick();
    ShadowLooper.idleMainLooper();
  }
}
