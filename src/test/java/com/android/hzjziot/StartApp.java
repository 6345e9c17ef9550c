/*
 * Launches the app the way a home screen would and saves a screenshot of each screen it reaches.
 * The launcher intent is resolved through the package manager and the first match is started. The
 * main looper is then idled so that posted and delayed work settles before drawing. After each
 * shot, the next activity the app itself asked to start becomes the next step, until none is
 * pending or ten screens are done.
 */
package com.android.hzjziot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a launcher would: the manifest's launcher activity with the app's own
 * Application, then every screen the app opens by itself, saving a screenshot of each into
 * target/screens/. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
  @Test public void start() throws Exception {
    AppTestSupport.useThisApplication();
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    // found.get(0) needs at least one launcher activity in this package; with none the list is
    // empty and the test stops with IndexOutOfBoundsException.
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
    launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
    new File("target/screens").mkdirs();
    Intent next = launch;
    // n counts screens from 1 and prefixes the file name, so the second screen reached is saved as
    // 2-<simple class name>.png and the files sort in visiting order.
    for (int n = 1; next != null && n <= 10; n++) {
      Activity a = AppTestSupport.start(next);
      // Runs main-looper tasks due within 3 seconds of simulated time, so delayed UI work has
      // finished before the screen is drawn.
      ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
      shot(a, "target/screens/" + n + "-" + a.getClass().getSimpleName() + ".png");
      // getNextStartedActivity removes and returns the oldest intent the application recorded as
      // started, or null, which ends the loop.
      next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
  }

  private static void shot(Activity a, String path) throws Exception {
    View v = a.getWindow().getDecorView();
    // The size is the decor view's laid-out size; at xhdpi (2 px per dp) a full 360x640 dp screen
    // is 720x1280 px.
    Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(b);
    v.draw(c);
    // Only the most recent dialog is drawn; an older dialog still showing is not captured.
    Dialog d = ShadowDialog.getLatestDialog();
    if (d != null && d.isShowing()) {
      View dv = d.getWindow().getDecorView();
      // Dims the page with black at alpha 0x99 (153 of 255, about 60%) before the dialog is laid
      // over it.
      c.drawColor(0x99000000);
      // Centres the dialog: a 600 px wide dialog on a 720 px screen is shifted (720-600)/2 = 60 px
      // right.
      c.translate((v.getWidth() - dv.getWidth()) / 2f, (v.getHeight() - dv.getHeight()) / 2f);
      dv.draw(c);
    }
    // PNG is lossless, so the quality value 100 has no effect.
    try (FileOutputStream o = new FileOutputStream(path)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    System.out.println("screen: " + path);
  }
}
