package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * @Desc 配网
 */
public interface IDeviceConfigViewModel extends IBaseViewModel {
}
