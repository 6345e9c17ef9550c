// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.cloud;

import com.tuya.smart.android.user.api.IBooleanCallback;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.api.IReNickNameCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.api.IResetPasswordCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaUser;
import com.tuya.smart.sdk.enums.TempUnitEnum;

import java.io.File;

public final class UserImpl implements ITuyaUser {
    @Override
    public void loginWithPhonePassword(String countryCode, String phone, String passwd, final ILoginCallback cb) {
        Cloud c = Cloud.get();
        // Unlike the Tuya SDK, which returns at once and does the network request in the
        // background, this stub does the cloud work on the calling thread before returning. The
        // same holds for the other callback methods of this class.
        try {
            final User u = c.login(countryCode, phone, passwd);
            c.post(() -> cb.onSuccess(u));
        } catch (final Cloud.CloudError e) {
            c.post(() -> cb.onError(e.code, e.getMessage()));
        }
    }

    @Override
    public void registerAccountWithPhone(String countryCode, String phone, String passwd, String code, final IRegisterCallback cb) {
        Cloud c = Cloud.get();
        try {
            final User u = c.register(countryCode, phone, passwd, code);
            c.post(() -> cb.onSuccess(u));
        } catch (final Cloud.CloudError e) {
            c.post(() -> cb.onError(e.code, e.getMessage()));
        }
    }

    @Override
    public void resetPhonePassword(String countryCode, String phone, String code, String newPasswd, final IResetPasswordCallback cb) {
        Cloud c = Cloud.get();
        try {
            c.resetPassword(countryCode, phone, code, newPasswd);
            c.post(cb::onSuccess);
        } catch (final Cloud.CloudError e) {
            c.post(() -> cb.onError(e.code, e.getMessage()));
        }
    }

    @Override
    public void sendVerifyCodeWithUserName(String userName, String region, String countryCode, int type, IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().sendVerifyCode(countryCode, userName, type));
    }

    @Override
    public void logout(final ILogoutCallback cb) {
        Cloud c = Cloud.get();
        try {
            c.logout();
            c.post(cb::onSuccess);
        } catch (final Cloud.CloudError e) {
            c.post(() -> cb.onError(e.code, e.getMessage()));
        }
    }

    @Override
    public boolean isLogin() {
        return Cloud.get().isLogin();
    }

    @Override
    public User getUser() {
        return Cloud.get().currentUser();
    }

    @Override
    public void setTempUnit(TempUnitEnum unit, IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().setTempUnit(unit == TempUnitEnum.Fahrenheit ? 2 : 1));
    }

    @Override
    public void updateNickName(String name, final IReNickNameCallback cb) {
        Cloud c = Cloud.get();
        try {
            c.setNickName(name);
            c.post(cb::onSuccess);
        } catch (final Cloud.CloudError e) {
            c.post(() -> cb.onError(e.code, e.getMessage()));
        }
    }

    @Override
    public void updateUserInfo(IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().me());
    }

    @Override
    public void uploadUserAvatar(File file, final IBooleanCallback cb) {
        Cloud c = Cloud.get();
        try {
            c.setAvatar(file);
            c.post(cb::onSuccess);
        } catch (final Cloud.CloudError e) {
            c.post(() -> cb.onError(e.code, e.getMessage()));
        }
    }
}
