/*
 * Connects an IDetectorHCHOWifiView to BaseViewModel and declares nothing further; the constructor
 * only forwards the view to the base class.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IDetectorHCHOWifiView;
import com.android.hzjziot.viewmodel.vm.i.IDetectorHCHOWifiViewModel;

public class DetectorHCHOWifiViewModel extends BaseViewModel<IDetectorHCHOWifiView> implements IDetectorHCHOWifiViewModel {

    public DetectorHCHOWifiViewModel(IDetectorHCHOWifiView view) {
        super(view);
    }
}
