/*
 * Extends IBaseViewModel with one argument-free method, openPhoto, that returns nothing.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

public interface IUserInfoViewModel extends IBaseViewModel {

    void openPhoto();
}
