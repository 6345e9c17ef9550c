package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;

/**
 * @Desc 城市列表
 */
public interface ICityListViewModel extends IKQListViewModel {
}
