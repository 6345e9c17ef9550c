/*
 * Room list adapter whose rows show only each RoomBean's name in tv_name; the caller chooses the
 * row layout through layoutResId.
 */
package com.android.hzjziot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tuya.sdk.log.R;
import com.tuya.smart.home.sdk.bean.RoomBean;

import java.util.List;

public class ChangeRoomAdapter extends BaseQuickAdapter<RoomBean, BaseViewHolder> {

    public ChangeRoomAdapter(int layoutResId, List<RoomBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomBean item) {
        baseViewHolder.setText(R.id.tv_name, item.getName());
    }
}
