/*
 * Binds an IDetectorHUA6DatailView to BaseViewModel. It overrides no methods, so every call the
 * view makes on it is handled by the base class.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IDetectorHUA6DatailView;
import com.android.hzjziot.viewmodel.vm.i.IDetectorHUA6DatailViewModel;

import java.util.HashMap;

public class DetectorHUA6DatailViewModel extends BaseViewModel<IDetectorHUA6DatailView> implements IDetectorHUA6DatailViewModel {


    public DetectorHUA6DatailViewModel(IDetectorHUA6DatailView view) {
        super(view);
        HashMap<String,Integer> result=new HashMap<>();
        result.put( "dd",22);
    }
}
