/*
 * View contract that receives chart data as a map keyed by String.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;

import java.util.Map;

public interface IChartDeviceMsgView extends IBaseView{

    void reChartData(Map<String, Object> chartData);
}
