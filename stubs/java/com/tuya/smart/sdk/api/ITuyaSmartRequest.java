// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.sdk.api;

import java.util.Map;

public interface ITuyaSmartRequest {
    /** Known api: "tuya.m.dp.rang.stat.hour.list" (hourly statistics of a dp for one day). */
    <T> void requestWithApiName(String apiName, String version, Map<String, Object> postData, Class<T> clazz, ITuyaDataCallback<T> callback);
}
