/*
 * Binds an IDetectorCo2WifiView to BaseViewModel and adds no fields or methods; the constructor
 * only hands the view to the base class.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IDetectorCo2WifiView;
import com.android.hzjziot.viewmodel.vm.i.IDetectorCo2WifiViewModel;

public class DetectorCo2WifiViewModel extends BaseViewModel<IDetectorCo2WifiView> implements IDetectorCo2WifiViewModel {

    public DetectorCo2WifiViewModel(IDetectorCo2WifiView view) {
        super(view);
    }
}
