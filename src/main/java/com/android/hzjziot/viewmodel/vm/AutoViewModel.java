/*
 * Ties IAutoFragmentView to the base view model; the class declares only its constructor and adds
 * no logic of its own.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IAutoFragmentView;
import com.android.hzjziot.viewmodel.vm.i.IAutoFragmentViewModel;

public class AutoViewModel extends BaseViewModel<IAutoFragmentView> implements IAutoFragmentViewModel {
    public AutoViewModel(IAutoFragmentView view) {
        super(view);
    }

}
