/*
 * Binds a gateway view to BaseViewModel. Apart from its constructor, this class declares no fields
 * or methods of its own.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IZigbeeGatewayView;
import com.android.hzjziot.viewmodel.vm.i.IZigbeeGatewayViewModel;

public class ZigbeeGatewayViewModel extends BaseViewModel<IZigbeeGatewayView> implements IZigbeeGatewayViewModel {



    public ZigbeeGatewayViewModel(IZigbeeGatewayView view) {
        super(view);
    }




}
