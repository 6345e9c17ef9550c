/*
 * Attaches an IDetectorPm25WifiView to BaseViewModel and adds no members of its own; construction
 * just passes the view upward.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IDetectorPm25WifiView;
import com.android.hzjziot.viewmodel.vm.i.IDetectorPm25WifiViewModel;

public class DetectorPm25WifiViewModel extends BaseViewModel<IDetectorPm25WifiView> implements IDetectorPm25WifiViewModel {

    public DetectorPm25WifiViewModel(IDetectorPm25WifiView view) {
        super(view);
    }
}
