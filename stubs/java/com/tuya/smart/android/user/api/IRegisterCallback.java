// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.android.user.api;

import com.tuya.smart.android.user.bean.User;

public interface IRegisterCallback {
    void onSuccess(User user);

    void onError(String code, String error);
}
