/*
 * Sets the account's temperature unit through the user instance and tells the view whether it
 * worked.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.ITempIndexView;
import com.android.hzjziot.viewmodel.vm.i.ITempIndexViewModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.enums.TempUnitEnum;

public class TempIndexViewModel extends BaseViewModel<ITempIndexView> implements ITempIndexViewModel {

    public TempIndexViewModel(ITempIndexView view) {
        super(view);
    }

    @Override
    public void updataTemp(TempUnitEnum celsius) {
        // The enum passed in is sent as it is, whatever unit it holds. On success updataTemp()
        // carries no value, so the view must already know which unit was chosen. On failure the
        // SDK error text goes to a snackbar.
        TuyaHomeSdk.getUserInstance().setTempUnit(celsius, new IResultCallback() {
            @Override
            public void onError(String code, String error) {

                view.showSnackErrorMessage(error);
            }

            @Override
            public void onSuccess() {
                view.updataTemp();

            }
        });
    }
}
