/*
 * Lists weather scene conditions as Tuya ConditionListBean rows, loaded through
 * WeatherChangeActivityViewModel, and opens a follow-up screen through ARouter when a row is
 * tapped. The condition types condition, sunsetrise, aqi, pm25 and humidity go to
 * /ConditionWeatherEnum/aty, and temp and windSpeed go to /ConditionWeatherValueAcy/aty. In both
 * cases the tapped bean is passed on under the key "bean".
 */
package com.android.hzjziot.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baselibrary.base.KQListActivity;
import com.android.baselibrary.viewmodel.IBaseViewModel;
import com.android.hzjziot.R;
import com.android.hzjziot.adapter.WeatherAdapter;
import com.android.hzjziot.view.IWeatherChangeActivityView;
import com.android.hzjziot.viewmodel.vm.WeatherChangeActivityViewModel;
import com.android.hzjziot.viewmodel.vm.i.IWeatherChangeActivityViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;

import java.util.ArrayList;

public class WeatherChangeActivity extends KQListActivity<IWeatherChangeActivityViewModel, ConditionListBean> implements IWeatherChangeActivityView<ConditionListBean> {


    private WeatherAdapter weatherAdapter;

    @Override
    protected IBaseViewModel createViewModel() {
        return new WeatherChangeActivityViewModel(this);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        weatherAdapter = new WeatherAdapter(R.layout.weather_list_item, new ArrayList<ConditionListBean>());
        // The listener is set on the new adapter before it is returned, so each adapter made by
        // getAdapter gets its own listener.
        weatherAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ConditionListBean item = (ConditionListBean) adapter.getItem(position);
                // A String switch compares values with equals, so a null type throws
                // NullPointerException, and any type not listed falls through with no navigation.
                switch (item.getType()) {
                    //天气
                    case "condition":
                    //日出日落
                    case "sunsetrise":
                        //空气质量
                    case "aqi":
                    case "pm25":
                    case "humidity":
                        // The route path must match a destination registered with ARouter, and the
                        // bean must stay Serializable to travel as an extra.
                        ARouter.getInstance().build("/ConditionWeatherEnum/aty").withSerializable("bean",item).navigation();
                        break;
                    //温度
                    case "temp":
                        //风速
                    case "windSpeed":
                        ARouter.getInstance().build("/ConditionWeatherValueAcy/aty").withSerializable("bean",item).navigation();
                        break;
                }
            }
        });
        return weatherAdapter;
    }

    @Override
    protected String setCenterTitle() {
        return "天气条件";
    }

}
