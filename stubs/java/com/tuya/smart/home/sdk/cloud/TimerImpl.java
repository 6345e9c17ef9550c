// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.cloud;

import com.tuya.smart.android.device.builder.TuyaTimerBuilder;
import com.tuya.smart.android.device.enums.TimerDeviceTypeEnum;
import com.tuya.smart.home.sdk.constant.TimerUpdateEnum;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaCommonTimer;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.TimerTask;

import java.util.List;

/** Timers are stored per device (groups are not simulated). */
public final class TimerImpl implements ITuyaCommonTimer {
    @Override
    public void getAllTimerList(String devId, TimerDeviceTypeEnum type, ITuyaDataCallback<List<TimerTask>> cb) {
        Reply.data(cb, () -> Cloud.get().timerTasks(devId));
    }

    @Override
    public void updateTimerStatus(String devId, TimerDeviceTypeEnum type, List<String> timerIds, TimerUpdateEnum status, IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().updateTimerStatus(devId, timerIds, status));
    }

    @Override
    public void addTimer(TuyaTimerBuilder builder, IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().addTimer(builder));
    }

    @Override
    public void updateTimer(TuyaTimerBuilder builder, IResultCallback cb) {
        Reply.done(cb, () -> Cloud.get().updateTimer(builder));
    }
}
