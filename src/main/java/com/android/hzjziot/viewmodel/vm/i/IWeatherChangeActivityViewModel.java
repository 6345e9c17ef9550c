package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;

/**
 * @Desc 更改城市天气
 */
public interface IWeatherChangeActivityViewModel extends IKQListViewModel {
}
