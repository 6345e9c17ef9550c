package com.android.baselibrary.base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared thread pools: one thread for disk work, a small pool for network work, and
 * the main thread for posting results back to the UI.
 */
public class AppExecutors {

    /**
     * Network tasks beyond three running at once wait in the fixed pool's unbounded queue.
     */
    private static final int NETWORK_THREADS = 3;

    private final ExecutorService diskIO;

    private final ExecutorService networkIO;

    private final Executor mainThread;

    public AppExecutors() {
        // A single disk thread runs disk tasks one at a time, in submission order.
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(NETWORK_THREADS),
                new MainThreadExecutor());
    }

    public AppExecutors(ExecutorService diskIO, ExecutorService networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    public ExecutorService diskIO() {
        return diskIO;
    }

    public ExecutorService networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // This always posts, even from the main thread, so the command runs on a later loop
            // pass and never inline.
            mainThreadHandler.post(command);
        }
    }
}
