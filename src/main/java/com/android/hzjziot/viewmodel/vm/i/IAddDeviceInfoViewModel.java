package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;

/**
 * @Desc 配网ViewModel接口类
 */
public interface IAddDeviceInfoViewModel extends IKQListViewModel {
}
