/*
 * View contract receiving a Tuya PushStatusBean through its getPushSwitch method.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;
import com.tuya.smart.sdk.bean.push.PushStatusBean;

public interface IMessageSetView extends IBaseView{
    void getPushSwitch(PushStatusBean pushStatusBean);
}
