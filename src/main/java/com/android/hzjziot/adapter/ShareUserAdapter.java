/*
 * Shows shared users as rows, putting the account name in the title field and the remark name in
 * the name field. Both view ids come from the imported SDK log module's R class.
 */
package com.android.hzjziot.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tuya.sdk.log.R;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;

import java.util.List;

public class ShareUserAdapter extends BaseQuickAdapter<SharedUserInfoBean, BaseViewHolder> {
    public ShareUserAdapter(int layoutResId, @Nullable List<SharedUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SharedUserInfoBean item) {
        helper.setText(R.id.tv_title,item.getUserName());
        helper.setText(R.id.tv_name,item.getRemarkName());
    }
}
