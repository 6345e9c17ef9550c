package com.android.baselibrary.http;

import android.util.Log;

import com.android.baselibrary.config.ApiConfig;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of one backend request: a result with code 200 goes to onSuccess; a result with another
 * code, an HTTP error or a failed connection goes to onFailure with a non-null message. Connection
 * failures carry code 9016, which list screens show as the network error view.
 */
public abstract class BaseSubscribeForV2<T extends BaseResult<?>> implements Observer<T> {
    public static final int NET_ERROR = 9016;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // A result without a code key has code 0 and is treated as a failure.
        if (t.getCode() == BaseResult.SUCCESS) {
            onSuccess(t);
        } else {
            // A null server message is replaced, so onFailure always gets text.
            onFailure(t.getMsg() == null ? "请求失败" : t.getMsg(), t.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            // The HTTP status doubles as the code passed on.
            onFailure("服务器错误(" + ((HttpException) e).code() + ")", ((HttpException) e).code());
        } else if (e instanceof IOException) {
            // Timeouts and unreachable hosts arrive as IOException and end here.
            onFailure("网络连接失败", NET_ERROR);
        } else {
            // Any throwable that is neither an HTTP error nor an I/O failure lands here.
            onFailure("数据解析失败", ApiConfig.ERROR_CODE);
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * Receives the whole result, not just its data; only called for code 200.
     */
    public abstract void onSuccess(T data);

    /**
     * Shared handling of every failed request: it is logged.
     */
    public void onFailure(String message, int code) {
        // An override keeps this log only by calling super.
        Log.w("BaseSubscribeForV2", code + " " + message);
    }
}
