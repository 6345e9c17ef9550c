package com.android.baselibrary.utils;

import android.os.CountDownTimer;

/**
 * Countdown of the "get code" button. The static fields outlive the screen: curMillis is when
 * the last countdown began, FLAG_FIRST_IN stays true until a countdown has been started once,
 * so a screen opened again can resume the time that is left.
 */
public abstract class CountDownTimerUtils extends CountDownTimer {

    /**
     * True until the first countdown is started in this process.
     */
    public static boolean FLAG_FIRST_IN = true;

    /**
     * System time in ms at which the last countdown began.
     */
    public static long curMillis = 0;

    public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * Starts the countdown. onClick true marks a new countdown (a code was just sent) and records
     * its start time; false resumes an earlier countdown without touching the start time.
     */
    public void timerStart(boolean onClick) {
        if (onClick) {
            // Only a new countdown moves the start time. A resumed one keeps it, so elapsed time
            // is measured from the first start.
            curMillis = System.currentTimeMillis();
            FLAG_FIRST_IN = false;
        }
        // CountDownTimer.start runs the full millisInFuture given to the constructor, so a resumed
        // countdown needs a timer built with the time left.
        start();
    }
}
