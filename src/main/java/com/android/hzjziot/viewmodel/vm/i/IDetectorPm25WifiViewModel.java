/*
 * Marker interface that declares nothing beyond the members of IBaseViewModel.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

public interface IDetectorPm25WifiViewModel extends IBaseViewModel {
}
