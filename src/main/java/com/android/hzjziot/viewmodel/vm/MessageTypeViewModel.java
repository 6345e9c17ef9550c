/*
 * Pairs IMessageTypeView with BaseViewModel; its one operation, hasNewMsg, takes no action and
 * sends nothing to the view.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IMessageTypeView;
import com.android.hzjziot.viewmodel.vm.i.IMessageTypeViewModel;

public class MessageTypeViewModel extends BaseViewModel<IMessageTypeView> implements IMessageTypeViewModel {


    public MessageTypeViewModel(IMessageTypeView view) {
        super(view);
    }

    @Override
    public void hasNewMsg() {
    }
}
