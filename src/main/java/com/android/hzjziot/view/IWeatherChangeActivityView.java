/*
 * List contract that adds nothing; WeatherChangeActivity uses it with ConditionListBean.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IKQListView;

public interface IWeatherChangeActivityView<T> extends IKQListView<T> {
}
