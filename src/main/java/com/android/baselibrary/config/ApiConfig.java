/*
 * Network settings: the backend base URL, a login-required code and a default failure code.
 */
package com.android.baselibrary.config;

/**
 * 网络功能的配置
 */
public class ApiConfig {
    public static final String BaseUrl =  "http://backend.example/";


    public static final int LOGIN_NEEDED = 10000;

    //非成功请求的默认CODE
    public static final int ERROR_CODE = 600;

}
