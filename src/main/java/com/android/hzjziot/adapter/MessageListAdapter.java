/*
 * Fills one row of the given layout per MessageBean: the message type text goes to tv_title, the
 * message body to tv_content and the date-time string to tv_time.
 */
package com.android.hzjziot.adapter;

import androidx.annotation.Nullable;

import com.android.hzjziot.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tuya.smart.sdk.bean.message.MessageBean;

import java.util.List;

/**
 * One message row: its kind, its text and when it was sent.
 */
public class MessageListAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public MessageListAdapter(int layoutResId, @Nullable List<MessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_title, item.getMsgTypeContent());
        helper.setText(R.id.tv_content, item.getMsgContent());
        // The time is shown as the SDK's own date-time string, with no formatting done here.
        helper.setText(R.id.tv_time, item.getDateTime());
    }
}
