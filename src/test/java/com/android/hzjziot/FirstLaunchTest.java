/*
 * Checks the splash screen's first-launch privacy dialog. Disagreeing closes the screen and asks
 * again on the next launch. Agreeing is stored under isfirst and opens the login screen after a
 * delay. A logged-in account reaches the main screen, and the rules link opens the rules screen.
 * dialogOf runs the main looper before it looks up the dialog fragment by its tag, so a dialog
 * shown by posted work is found; the lookup returns null when no dialog was added.
 */
package com.android.hzjziot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import com.android.baselibrary.dialog.PrivateDiaolog;
import com.android.baselibrary.utils.SpUtils;
import com.android.hzjziot.ui.activity.LoginActitvty;
import com.android.hzjziot.ui.activity.MainActivity;
import com.android.hzjziot.ui.activity.RuloActivity;
import com.android.hzjziot.ui.activity.SplashActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {
  /**
   * Each test starts from a new splash screen built by Robolectric.
   */
  @Before public void setUp() throws Exception { AppTestSupport.useThisApplication(); }

  private static PrivateDiaolog dialogOf(SplashActivity splash) {
    ShadowLooper.idleMainLooper();
    return (PrivateDiaolog) splash.getSupportFragmentManager().findFragmentByTag("selectfamily");
  }

  @Test public void disagreeClosesAndAsksAgainNextLaunch() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    PrivateDiaolog dialog = dialogOf(splash);
    assertTrue(dialog.getDialog().isShowing());
    AppTestSupport.click(dialog.getView().findViewById(R.id.tv_no));
    assertTrue(splash.isFinishing());
    // isfirst still reads true (stored or default), so the dialog is shown again.
    assertEquals(true, SpUtils.get(splash, "isfirst", true));
    // A second launch shows the dialog again.
    assertNotNull(dialogOf(Robolectric.buildActivity(SplashActivity.class).setup().get()));
  }

  @Test public void agreeOpensLoginAfterTheDelayAndIsRemembered() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    AppTestSupport.click(dialogOf(splash).getView().findViewById(R.id.tv_yes));
    assertEquals(false, SpUtils.get(splash, "isfirst", true));
    // No screen has started after 1000 ms, and one has started after 800 ms more, so the delay is
    // over 1000 ms and no more than 1800 ms.
    ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
    assertNull(AppTestSupport.nextStarted());
    ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
    Intent next = AppTestSupport.nextStarted();
    assertEquals(LoginActitvty.class.getName(), next.getComponent().getClassName());
    // A later launch shows no dialog at all.
    assertNull(dialogOf(Robolectric.buildActivity(SplashActivity.class).setup().get()));
  }

  @Test public void aLoggedInUserGoesToTheMainScreen() throws Exception {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    AppTestSupport.click(dialogOf(splash).getView().findViewById(R.id.tv_yes));
    // Waits 1800 ms, which covers the whole delay measured in the test above.
    ShadowLooper.idleMainLooper(1800, TimeUnit.MILLISECONDS);
    LoginActitvty login = AppTestSupport.start(AppTestSupport.nextStarted());
    AccountSteps.registerAndLogIn(login, "13800000001", "secret12");
    // A new splash with the account logged in goes to the main screen after the same delay.
    Robolectric.buildActivity(SplashActivity.class).setup();
    ShadowLooper.idleMainLooper(1800, TimeUnit.MILLISECONDS);
    Intent next;
    // Drains the recorded starts until one targets MainActivity; next is null if none does, which
    // fails the check below.
    while ((next = AppTestSupport.nextStarted()) != null
        && !next.getComponent().getClassName().equals(MainActivity.class.getName())) { }
    assertNotNull(next);
  }

  @Test public void theRulesLinkOpensTheRules() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    DialogFragment dialog = dialogOf(splash);
    TextView rule = dialog.getView().findViewById(R.id.tv_rule);
    ClickableSpan[] links = ((Spanned) rule.getText()).getSpans(0, rule.length(), ClickableSpan.class);
    // Clicks the first clickable span of the rules text directly.
    links[0].onClick(rule);
    assertEquals(RuloActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    // Opening the rules leaves the splash screen open.
    assertFalse(splash.isFinishing());
  }
}
