// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.user.api.IBooleanCallback;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.api.IReNickNameCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.api.IResetPasswordCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.sdk.enums.TempUnitEnum;

import java.io.File;

public interface ITuyaUser {
    void loginWithPhonePassword(String countryCode, String phone, String passwd, ILoginCallback callback);

    void registerAccountWithPhone(String countryCode, String phone, String passwd, String code, IRegisterCallback callback);

    void resetPhonePassword(String countryCode, String phone, String code, String newPasswd, IResetPasswordCallback callback);

    /** type 1 = register, 2 = login, 3 = reset password. The code is written to the log (tag "TuyaCloud"). */
    void sendVerifyCodeWithUserName(String userName, String region, String countryCode, int type, IResultCallback callback);

    void logout(ILogoutCallback callback);

    boolean isLogin();

    /** The logged-in user, or null. */
    User getUser();

    void setTempUnit(TempUnitEnum unit, IResultCallback callback);

    void updateNickName(String name, IReNickNameCallback callback);

    void updateUserInfo(IResultCallback callback);

    void uploadUserAvatar(File file, IBooleanCallback callback);
}
