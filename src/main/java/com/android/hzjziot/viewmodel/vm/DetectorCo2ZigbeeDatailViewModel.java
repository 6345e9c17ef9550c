/*
 * Ties an IDetectorCo2ZigbeeDatailView to BaseViewModel without adding fields or methods; its
 * constructor just passes the view to the base class.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IDetectorCo2ZigbeeDatailView;
import com.android.hzjziot.viewmodel.vm.i.IDetectorCo2ZigbeeDatailViewModel;

public class DetectorCo2ZigbeeDatailViewModel extends BaseViewModel<IDetectorCo2ZigbeeDatailView> implements IDetectorCo2ZigbeeDatailViewModel {

    public DetectorCo2ZigbeeDatailViewModel(IDetectorCo2ZigbeeDatailView view) {
        super(view);
    }
}
