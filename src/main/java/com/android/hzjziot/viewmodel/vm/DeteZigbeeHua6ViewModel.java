/*
 * Ties IDeteZigbeeHua6View to the base view model; the class declares only its constructor and
 * adds no logic of its own.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IDeteZigbeeHua6View;
import com.android.hzjziot.viewmodel.vm.i.IDeteZigbeeHua6ViewModel;

public class DeteZigbeeHua6ViewModel extends BaseViewModel<IDeteZigbeeHua6View> implements IDeteZigbeeHua6ViewModel {
    public DeteZigbeeHua6ViewModel(IDeteZigbeeHua6View view) {
        super(view);
    }
}
