package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

/**
 * @Desc 添加设备
 */
public interface IZigbeeGatewayViewModel extends IBaseViewModel {
}
