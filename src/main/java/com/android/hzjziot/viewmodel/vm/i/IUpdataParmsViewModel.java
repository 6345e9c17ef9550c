/*
 * Extends IBaseViewModel with one method that takes a single info string.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

public interface IUpdataParmsViewModel extends IBaseViewModel {
    void updataInfo(String info);
}
