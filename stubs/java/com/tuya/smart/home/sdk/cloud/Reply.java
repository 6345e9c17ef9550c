// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.cloud;

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

/** Runs a cloud call now and posts its outcome to the callback on the main Looper. */
final class Reply {
    interface Call<T> {
        T run() throws Cloud.CloudError;
    }

    interface Op {
        void run() throws Cloud.CloudError;
    }

    private Reply() {
    }

    static void done(final IResultCallback cb, Op op) {
        Cloud c = Cloud.get();
        try {
            op.run();
            c.post(cb::onSuccess);
        } catch (final Cloud.CloudError e) {
            c.post(() -> cb.onError(e.code, e.getMessage()));
        }
    }

    static <T> void result(final ITuyaResultCallback<T> cb, Call<T> op) {
        Cloud c = Cloud.get();
        try {
            final T t = op.run();
            c.post(() -> cb.onSuccess(t));
        } catch (final Cloud.CloudError e) {
            c.post(() -> cb.onError(e.code, e.getMessage()));
        }
    }

    static <T> void data(final ITuyaDataCallback<T> cb, Call<T> op) {
        Cloud c = Cloud.get();
        try {
            final T t = op.run();
            c.post(() -> cb.onSuccess(t));
        } catch (final Cloud.CloudError e) {
            c.post(() -> cb.onError(e.code, e.getMessage()));
        }
    }
}
