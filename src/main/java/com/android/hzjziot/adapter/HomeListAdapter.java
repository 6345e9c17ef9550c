package com.android.hzjziot.adapter;

import androidx.annotation.Nullable;

import com.android.hzjziot.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.Collection;
import java.util.List;

/**
 * One home per row of the home management list.
 */
public class HomeListAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {
    public HomeListAdapter(int layoutResId, @Nullable List<HomeBean> data) {
        super(layoutResId, data);
    }

    /** Takes a read-only or null list from Kotlin; null empties the list. */
    public void setNewData(@Nullable Collection<? extends HomeBean> data) {
        // Replaces every row at once, so callers pass the full home list, not only the changes.
        setList(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        // Only the home's name is shown here.
        helper.setText(R.id.tv_name, item.getName());
    }
}
