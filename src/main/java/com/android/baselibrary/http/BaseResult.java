package com.android.baselibrary.http;

/**
 * The backend's answer to every request: code 200 with data on success, otherwise a code and the
 * server's message.
 */
public class BaseResult<T> {
    /**
     * Only this code reaches onSuccess in BaseSubscribeForV2.
     */
    public static final int SUCCESS = 200;

    /**
     * Filled by Gson from the JSON keys of the same names; a missing key leaves 0 or null.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
