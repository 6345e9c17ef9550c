/*
 * View contract for a home screen: it receives a HomeBean, a no-argument empty-home signal,
 * QWeather current weather and air data, and must return a title View.
 */
package com.android.hzjziot.view;

import android.view.View;

import com.android.baselibrary.viewmodel.IBaseView;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.tuya.smart.home.sdk.bean.HomeBean;

public interface IHomeView extends IBaseView {
    //返回过来home数据
    void returnHomeBean(HomeBean homeBean);

    View getTitleView();

    /**
     * 空家庭数据
     */
    void homeIsEmpty();

    void setWeatherInfo(WeatherNowBean.NowBaseBean now);

    void setPminfo(AirNowBean air);
}
