/*
 * Marker interface that declares nothing beyond the members inherited from IBaseViewModel.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

public interface IDeteZigbeeHua6ViewModel extends IBaseViewModel {
}
