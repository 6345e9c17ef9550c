/*
 * Marker list interface that declares nothing beyond the members of IKQListViewModel.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;

public interface ITaskDeviceListViewModel extends IKQListViewModel {
}
