/*
 * Creates or updates a device timer from values the detail screen collected. On success it closes
 * TimeDatailActivity and sends the local broadcast "com.android.device.timer" so receivers in this
 * process can reload timers. saveTime always creates the timer with status 1, while updataTime
 * targets an existing timer by id and takes its status from the caller. Failures only show the SDK
 * error as a toast.
 */
package com.android.hzjziot.viewmodel.vm;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.baselibrary.base.BaseApplication;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.ui.activity.TimeDatailActivity;
import com.android.hzjziot.view.ITimeDatailView;
import com.android.hzjziot.viewmodel.vm.i.ITimeDatailViewModel;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.android.device.builder.TuyaTimerBuilder;
import com.tuya.smart.android.device.enums.TimerDeviceTypeEnum;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

public class TimeDatailViewModel extends BaseViewModel<ITimeDatailView> implements ITimeDatailViewModel {
    public TimeDatailViewModel(ITimeDatailView view) {
        super(view);
    }

    @Override
    public void saveTime(String name, String deviceid, String loops, String actions, boolean appPush, String desc) {

        // name becomes the task name and desc the alias. loops and actions are strings passed
        // through unchanged, so the caller must already have them in the form the timer API
        // expects.
        TuyaTimerBuilder builder = new TuyaTimerBuilder.Builder()
                .taskName(name)
                .devId(deviceid)
                .deviceType(TimerDeviceTypeEnum.DEVICE)
                .actions(actions)
                .loops(loops)
                .aliasName(desc)
                .status(1)
                .appPush(appPush)
                .build();
        // Create failures are shown; the screen stays open.
        TuyaHomeSdk.getTimerInstance().addTimer(builder, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtils.show(error);
            }

            @Override
            public void onSuccess() {

                ToastUtils.show("创建成功");
                // The detail activity is finished first, then the broadcast goes out through
                // LocalBroadcastManager. Only receivers registered with that manager get it.
                BaseApplication.Companion.finishActivity(TimeDatailActivity.class);

                LocalBroadcastManager.getInstance(view.context()).sendBroadcast(new Intent("com.android.device.timer"));
            }
        });
    }

    @Override
    public void updataTime(String timeid, String name, String deviceid, String loops, String actions, boolean appPush, int status, String desc) {
        // Long.parseLong runs before any request is sent. For example, "123" becomes 123L, but a
        // non-numeric timeid throws NumberFormatException right here.
        TuyaTimerBuilder builder = new TuyaTimerBuilder.Builder()
                .timerId(Long.parseLong(timeid))
                .devId(deviceid)
                .deviceType(TimerDeviceTypeEnum.DEVICE)
                .actions(actions)
                .loops(loops)
                .aliasName(desc)
                .status(status)
                .appPush(appPush)
                .build();
        TuyaHomeSdk.getTimerInstance().updateTimer(builder, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtils.show(error);

            }

            @Override
            public void onSuccess() {

                // Unlike creation, a successful update shows no toast; the activity closes and the
                // same broadcast is sent.
                BaseApplication.Companion.finishActivity(TimeDatailActivity.class);
                LocalBroadcastManager.getInstance(view.context()).sendBroadcast(new Intent("com.android.device.timer"));
            }
        });
    }


}
