/*
 * Robolectric tests of the login, registration and password-reset flows, driven through the real
 * views with AccountSteps and AppTestSupport. Each test starts from a new login screen after
 * ARouter and the countdown statics are reset, and each registers a different phone number.
 * Verification codes are read back from the log with AccountSteps.lastCode.
 */
package com.android.hzjziot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.android.hzjziot.ui.activity.LoginActitvty;
import com.android.hzjziot.ui.activity.RegisterActitvty;
import com.android.hzjziot.ui.activity.RuloActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
  private LoginActitvty login;

  @Before public void setUp() throws Exception {
    AppTestSupport.useThisApplication();
    // setup takes the activity through create, start and resume, so its views and listeners exist
    // before any click.
    login = Robolectric.buildActivity(LoginActitvty.class).setup().get();
  }

  @Test public void registerStartsTheCountdownAndTheAccountCanLogIn() throws Exception {
    AppTestSupport.click(login.findViewById(R.id.tv_regi_ping_btn));
    Activity reg = AppTestSupport.start(AppTestSupport.nextStarted());
    TextView terms = reg.findViewById(R.id.tv_main_protocol);
    ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
    assertEquals(RuloActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    AppTestSupport.click(reg.findViewById(R.id.btn_code));
    // Asking for a code with no phone entered shows a message instead of starting the countdown.
    assertTrue(AppTestSupport.shows(reg, "手机号不能为空"));
    AccountSteps.type(reg, R.id.ev_phone, "13800000002");
    AppTestSupport.click(reg.findViewById(R.id.btn_code));
    TextView code = reg.findViewById(R.id.btn_code);
    // Once a code is sent, the button is disabled and its text shows a countdown containing 60.
    assertFalse(code.isEnabled());
    assertTrue(code.getText().toString().contains("60"));
    AccountSteps.type(reg, R.id.ev_code, AccountSteps.lastCode());
    AccountSteps.type(reg, R.id.ev_pwd, "12345");
    AppTestSupport.click(reg.findViewById(R.id.next_btn));
    // The password length check fires even while the agreement box is still unchecked.
    assertEquals(reg.getString(R.string.user_pwd_no_length), ShadowToast.getTextOfLatestToast());
    AccountSteps.type(reg, R.id.ev_pwd, "secret12");
    ((CheckBox) reg.findViewById(R.id.cb_register_agree)).setChecked(true);
    AppTestSupport.click(reg.findViewById(R.id.next_btn));
    assertTrue(reg.isFinishing());
    // The countdown outlasts the screen: a new register screen opens with the code button locked.
    Activity again = Robolectric.buildActivity(RegisterActitvty.class).setup().get();
    // setUp reset the CountDownTimerUtils statics, so this lock can only come from the code
    // request made earlier in this test.
    assertFalse(again.findViewById(R.id.btn_code).isEnabled());
    AccountSteps.logIn(login, "13800000002", "secret12");
    // A successful login finishes the login screen.
    assertTrue(login.isFinishing());
    LoginActitvty next = Robolectric.buildActivity(LoginActitvty.class).setup().get();
    // A new login screen fills in the phone of the last successful login.
    assertEquals("13800000002", ((EditText) next.findViewById(R.id.ev_phone)).getText().toString());
  }

  @Test public void loginNeedsBothFieldsAndTheProtocolAndRejectsAWrongPassword() throws Exception {
    AccountSteps.register(login, "13800000003", "secret12");
    View button = login.findViewById(R.id.btn_login);
    AccountSteps.type(login, R.id.ev_phone, "13800000003");
    AccountSteps.type(login, R.id.ev_pwd, "   ");
    // A blank password keeps the login button disabled even with a phone entered.
    assertFalse(button.isEnabled());
    AccountSteps.type(login, R.id.ev_pwd, "wrong99");
    assertTrue(button.isEnabled());
    AppTestSupport.click(button);
    // With the protocol box unchecked, the click raises a dialog instead of logging in.
    assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    ((CheckBox) login.findViewById(R.id.tv_main_protocol)).setChecked(true);
    AppTestSupport.click(button);
    // A wrong password gives a toast, leaves the button enabled for another try and keeps the
    // screen open.
    assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    assertTrue(button.isEnabled());
    assertFalse(login.isFinishing());
  }

  @Test public void aForgottenPasswordIsReplaced() throws Exception {
    // register ends back on the login screen, so the same login activity is used afterwards.
    AccountSteps.register(login, "13800000004", "oldpass1");
    AppTestSupport.click(login.findViewById(R.id.tv_forget_password));
    Activity forget = AppTestSupport.start(AppTestSupport.nextStarted());
    AccountSteps.type(forget, R.id.ev_phone, "13800000004");
    AppTestSupport.click(forget.findViewById(R.id.btn_code));
    AccountSteps.type(forget, R.id.ev_code, AccountSteps.lastCode());
    AccountSteps.type(forget, R.id.ev_pwd, "newpass1");
    AppTestSupport.click(forget.findViewById(R.id.btn_sure));
    assertTrue(forget.isFinishing());
    // After the reset, the old password is refused and the new one logs in.
    AccountSteps.logIn(login, "13800000004", "oldpass1");
    assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    AccountSteps.logIn(login, "13800000004", "newpass1");
    assertTrue(login.isFinishing());
  }
}
