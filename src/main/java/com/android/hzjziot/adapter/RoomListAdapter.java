/*
 * Shows rooms as group rows that display only the room name, and writes each bound name to the
 * error log under the tag "ttt".
 */
package com.android.hzjziot.adapter;

import android.util.Log;

import androidx.annotation.Nullable;

import com.android.hzjziot.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tuya.smart.home.sdk.bean.RoomBean;

import java.util.List;

public class RoomListAdapter extends BaseQuickAdapter<RoomBean, BaseViewHolder> {
    public RoomListAdapter(int layoutResId, @Nullable List<RoomBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomBean item) {
        // This runs on every bind, including rebinds when a row scrolls back into view.
        Log.e("ttt",item.getName());
         helper.setText(R.id.tv_group,item.getName());
    }
}
