// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.android.user.api;

public interface IReNickNameCallback {
    void onSuccess();

    void onError(String code, String error);
}
