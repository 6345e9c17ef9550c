/*
 * Loads one page of messages for the list view. It picks the message category from the view's type
 * code and returns either the page's items or the error text, together with the load-more flag.
 */
package com.android.hzjziot.viewmodel.vm;

import android.util.Log;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IMessageListView;
import com.android.hzjziot.viewmodel.vm.i.IMessageListViewModel;
import com.google.gson.Gson;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.message.MessageListBean;
import com.tuya.smart.sdk.bean.message.MessageType;

public class MessageListViewModel extends BaseViewModel<IMessageListView> implements IMessageListViewModel {


    public MessageListViewModel(IMessageListView view) {
        super(view);
    }

    @Override
    public void requestNetData(int pageCount, boolean isLoadMore) {
        int type =view.getMseType();
        MessageType messageType=null;
        // Type codes 1, 2 and 3 select report, family and notify messages. Any other value leaves
        // messageType null, and null is passed to the SDK as it is.
        switch (type){
            case 1:
                messageType=MessageType.MSG_REPORT;
                break;
            case 2:
                messageType=MessageType.MSG_FAMILY;
                break;
            case 3:
                messageType=MessageType.MSG_NOTIFY;
                break;
        }
        // Pages hold 15 items and pageCount starts at 1: page 1 begins at offset 0, and page 3
        // begins at (3-1)*15 = 30.
        TuyaHomeSdk.getMessageInstance().getMessageListByMsgType((pageCount-1)*15,15, messageType, new ITuyaDataCallback<MessageListBean>() {
            @Override
            public void onSuccess(MessageListBean messageListBean) {
                Log.e("rr",new Gson().toJson(messageListBean));
                view.onNetResponseSuccess(messageListBean.getDatas(),isLoadMore);
            }
            @Override
            public void onError(String code, String error) {
                // The SDK's own error code is dropped and the view always receives 400, along with
                // the unchanged isLoadMore flag.
                view.onResponseError(error,400,isLoadMore);
            }
        });
    }
}
