/*
 * View contract receiving a found Tuya HgwBean, plus an int value through setstate.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;
import com.tuya.smart.android.hardware.bean.HgwBean;

public interface IFindLineGateWayView extends IBaseView{
    void sourchResult(HgwBean hgwBean);

    void setstate(int state);
}
