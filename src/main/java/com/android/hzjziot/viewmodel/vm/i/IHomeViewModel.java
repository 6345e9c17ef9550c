/*
 * Extends IBaseViewModel with four argument-free methods; none takes a home id, unlike those in
 * IHomeSetViewModel.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * @Desc 家庭列表
 */
public interface IHomeViewModel extends IBaseViewModel {
    void getHomeList();

    void getweatherInfo();

    void getHomeDatail();

    void queryHomeList();
}
