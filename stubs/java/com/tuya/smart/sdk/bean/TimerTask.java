// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.sdk.bean;

import java.util.ArrayList;
import java.util.List;

/** The timers of one task name (category) of a device. */
public class TimerTask {
    private String timerTaskName;
    private List<Timer> timerList = new ArrayList<>();

    public TimerTask() {
    }

    public TimerTask(String timerTaskName, List<Timer> timerList) {
        this.timerTaskName = timerTaskName;
        this.timerList = timerList;
    }

    public String getTimerTaskName() {
        return timerTaskName;
    }

    public List<Timer> getTimerList() {
        return timerList;
    }
}
