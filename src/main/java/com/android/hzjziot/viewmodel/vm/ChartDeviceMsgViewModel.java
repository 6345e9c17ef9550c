/*
 * Fetches hourly average statistics for one data point of a device over one day, using the SDK's
 * generic API request, and gives the view an ordered map from hour key to value. The date string
 * with its dashes removed becomes the key prefix. The response is parsed with fastjson, field
 * order kept, and then read for the 24 hour keys of that day, skipping any that are missing.
 */
package com.android.hzjziot.viewmodel.vm;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IChartDeviceMsgView;
import com.android.hzjziot.viewmodel.vm.i.IChartDeviceMsgViewModel;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ChartDeviceMsgViewModel extends BaseViewModel<IChartDeviceMsgView> implements IChartDeviceMsgViewModel {
    public ChartDeviceMsgViewModel(IChartDeviceMsgView view) {
        super(view);
    }

    @Override
    public void getDeviceMsg(String devId, String code, String date) {

        //去掉日期中的 "-"，按小时取当天 24 个数据点
        String[] ss = date.split("-");
        // Every "-" is removed, so a "YYYY-MM-DD" value becomes "YYYYMMDD"; the buffer is final so
        // the anonymous callback can build the same hour keys from it.
        final StringBuffer finalStrB = new StringBuffer();
        for (String s : ss) {
            finalStrB.append(s);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("devId", devId);
        // The data point code must be a decimal integer string, because Integer.parseInt throws
        // before any request is sent for anything else.
        map.put("dpId", Integer.parseInt(code));
        map.put("date", finalStrB.toString());
        map.put("auto", 2);
        map.put("type", "avg");

        TuyaHomeSdk.getRequestInstance().requestWithApiName("tuya.m.dp.rang.stat.hour.list", "1.0", map, String.class
                , new ITuyaDataCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.i("TAG", result);
                        try {
                            // OrderedField keeps the response's field order, and any parse failure
                            // falls through to the catch block below.
                            Map<String, Object> parse = JSON.parseObject(result, Feature.OrderedField);
                            Map chartMap = new LinkedHashMap<>();
                            // Hours are zero-padded to two digits, so i = 7 looks up prefix + "07"
                            // and i = 15 looks up prefix + "15"; absent or null entries are
                            // skipped, so the map holds up to 24 entries in hour order 00 to 23.
                            for (int i = 0; i < 24; i++) {
                                Log.e("rrr",i+"~~"+finalStrB.toString() + "0" + i);
                                if (i < 10) {
                                    if (parse.get(finalStrB.toString() + "0" + i) != null) {
                                        chartMap.put(finalStrB.toString() + "0" + i, parse.get(finalStrB.toString() + "0" + i));
                                    }
                                } else {
                                    if (parse.get(finalStrB.toString() + i) != null) {
                                        chartMap.put(finalStrB.toString() + i, parse.get(finalStrB.toString() + i));
                                    }
                                }
                            }
                            // The view gets the map before the console dump below, and it may get
                            // an empty map if no hour matched.
                            view.reChartData(chartMap);
                            for (Object key : chartMap.keySet()) {
                                System.out.println("key为：" + key + "值为：" + chartMap.get(key));
                            }
                        } catch (Exception e) {
                            Log.e("rrr",e.getMessage());
                            ToastUtils.show("数据解析失败～");
                        }

                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        Log.i("TAG", errorCode);
                        ToastUtils.show(errorMessage);
                    }
                });
    }
}
