package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * @Desc 我的主页
 */
public interface IMineFragmentViewModel extends IBaseViewModel {
}
