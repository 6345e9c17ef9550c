/*
 * Lazily builds one Retrofit-backed UserApiService with JSON decoding through Gson and RxJava 2
 * Observables as the call type. It rebuilds that service whenever the chosen base URL differs from
 * the one it was built with, so callers fetch it again for each request.
 */
package com.android.baselibrary.http;

import com.android.baselibrary.config.ApiConfig;
import com.android.baselibrary.http.service.UserApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the backend service. Requests go to ApiConfig.BaseUrl unless the system property
 * "api.base.url" names another root.
 */
public class ApiClient {
    private static UserApiService userApiService;
    private static String baseUrl;

    /**
     * Synchronized so concurrent callers never build two services or see the service and baseUrl
     * out of step.
     */
    public static synchronized UserApiService getUserApiService() {
        String url = System.getProperty("api.base.url", ApiConfig.BaseUrl);
        // The property is reread on every call, so a new api.base.url takes effect on the next
        // call. Retrofit requires the root to end with "/".
        if (userApiService == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();
            userApiService = new Retrofit.Builder().baseUrl(url).client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(UserApiService.class);
            // Set only after build succeeds, so a root that Retrofit rejects leaves the previous
            // service and URL in place.
            baseUrl = url;
        }
        return userApiService;
    }
}
