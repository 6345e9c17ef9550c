/*
 * Pairs IMineFragmentView with BaseViewModel and declares no members beyond a constructor that
 * passes the view up.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IMineFragmentView;
import com.android.hzjziot.viewmodel.vm.i.IMineFragmentViewModel;

public class MineViewModel extends BaseViewModel<IMineFragmentView> implements IMineFragmentViewModel {


    public MineViewModel(IMineFragmentView view) {
        super(view);
    }
}
