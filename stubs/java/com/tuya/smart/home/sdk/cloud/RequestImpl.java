// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.cloud;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaSmartRequest;

import java.util.Map;

public final class RequestImpl implements ITuyaSmartRequest {
    @Override
    public <T> void requestWithApiName(String apiName, String version, Map<String, Object> postData, Class<T> clazz, ITuyaDataCallback<T> cb) {
        Reply.data(cb, () -> {
            // Other API names fail here; the Tuya SDK sends any to its cloud.
            if (!"tuya.m.dp.rang.stat.hour.list".equals(apiName)) {
                throw new Cloud.CloudError("API_NOT_EXIST", "接口不存在: " + apiName);
            }
            String json = Cloud.get().hourStats(postData);
            return clazz == String.class ? clazz.cast(json) : JSON.parseObject(json, clazz);
        });
    }
}
