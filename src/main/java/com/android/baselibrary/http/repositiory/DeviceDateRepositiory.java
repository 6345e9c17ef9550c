/*
 * Wraps one user API call that fetches a device's messages and returns an observable that does its
 * network work on the IO scheduler.
 */
package com.android.baselibrary.http.repositiory;

import com.android.baselibrary.http.ApiClient;
import com.android.baselibrary.http.BaseResult;
import com.android.baselibrary.http.service.UserApiService;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class DeviceDateRepositiory {
    public static Observable<BaseResult> getDeviceMsg(String deviceId
            , String homeId
            ,String uid
            ,String token) {
        UserApiService userApiService = ApiClient.getUserApiService();
        // The timestamp is read once and passed in both time slots, so the two values are always
        // equal.
        Long time = System.currentTimeMillis();
        return userApiService.api_GetDeviceMsg(deviceId,"33",
                "7",time,time,homeId,uid,token
        )
                .distinct()
                .subscribeOn(Schedulers.io());
    }
}
