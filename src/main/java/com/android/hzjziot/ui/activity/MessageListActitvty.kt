/*
 * A list screen whose only setting is the message kind. getMseType gives the view model the kind,
 * and the title is picked from the same number.
 */
package com.android.hzjziot.ui.activity

import com.android.baselibrary.base.KQListActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.adapter.MessageListAdapter
import com.android.hzjziot.view.IMessageListView
import com.android.hzjziot.viewmodel.vm.MessageListViewModel
import com.android.hzjziot.viewmodel.vm.i.IMessageListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tuya.smart.sdk.bean.message.MessageBean

/**
 * Messages of one kind, 15 a page: the int extra "type" is 1 for alerts, 2 for home messages and
 * 3 for notices.
 */
class MessageListActitvty : KQListActivity<IMessageListViewModel, MessageBean>(), IMessageListView<MessageBean> {

    override fun createViewModel(): IBaseViewModel = MessageListViewModel(this)

    override fun getAdapter(): BaseQuickAdapter<*, *> = MessageListAdapter(R.layout.message_list_item, ArrayList())

    /**
     * Defaults to 1, so a missing extra shows alerts. The title's else branch also shows the alert
     * title for any unknown number.
     */
    override fun getMseType(): Int = intent.getIntExtra("type", 1)

    override fun setCenterTitle(): String = when (getMseType()) {
        2 -> "家庭消息"
        3 -> "通知消息"
        else -> "告警消息"
    }
}
