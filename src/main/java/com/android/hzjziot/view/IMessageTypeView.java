/*
 * View contract receiving a Tuya MessageBean through its getMessageState method.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;
import com.tuya.smart.sdk.bean.message.MessageBean;

public interface IMessageTypeView extends IBaseView{
    void getMessageState(MessageBean messageBean);
}
