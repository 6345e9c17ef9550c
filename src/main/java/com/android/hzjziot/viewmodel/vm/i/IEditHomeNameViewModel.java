/*
 * Extends IBaseViewModel with one method that takes a boxed Long home id and a name.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

public interface IEditHomeNameViewModel extends IBaseViewModel {
    void changehomeName(Long homeId, String name);
}
