package com.android.hzjziot;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import java.util.List;
import org.robolectric.shadows.ShadowLog;

/** Drives the account screens as a person would. */
public final class AccountSteps {
  private AccountSteps() {}

  /** The last verification code the Tuya stand-in "sent" (it writes it to the log). */
  public static String lastCode() {
    // The code is the last six characters of the newest "TuyaCloud" log entry. This throws if no
    // code was logged.
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TuyaCloud");
    String msg = logs.get(logs.size() - 1).msg;
    return msg.substring(msg.length() - 6);
  }

  public static void type(Activity a, int id, String text) {
    ((EditText) a.findViewById(id)).setText(text);
  }

  /** From the login screen: opens registration, registers the phone, then logs in with it. */
  public static void registerAndLogIn(Activity login, String phone, String pwd) throws Exception {
    register(login, phone, pwd);
    logIn(login, phone, pwd);
  }

  public static void register(Activity login, String phone, String pwd) throws Exception {
    AppTestSupport.click(login.findViewById(R.id.tv_regi_ping_btn));
    Activity reg = AppTestSupport.start(AppTestSupport.nextStarted());
    type(reg, R.id.ev_phone, phone);
    AppTestSupport.click(reg.findViewById(R.id.btn_code));
    type(reg, R.id.ev_code, lastCode());
    type(reg, R.id.ev_pwd, pwd);
    ((CheckBox) reg.findViewById(R.id.cb_register_agree)).setChecked(true);
    AppTestSupport.click(reg.findViewById(R.id.next_btn));
    assertNotNull(reg);
  }

  public static void logIn(Activity login, String phone, String pwd) {
    type(login, R.id.ev_phone, phone);
    type(login, R.id.ev_pwd, pwd);
    ((CheckBox) login.findViewById(R.id.tv_main_protocol)).setChecked(true);
    AppTestSupport.click(login.findViewById(R.id.btn_login));
  }
}
