package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * @Desc 场景主页
 */
public interface IAutoFragmentViewModel extends IBaseViewModel {
}
