/*
 * View contract receiving a Tuya SharedUserInfoBean through shareUser, with nothing else added.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;

public interface IDeviceSetView extends IBaseView{


    void shareUser(SharedUserInfoBean sharedUserInfoBean);
}
