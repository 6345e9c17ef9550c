/*
 * Fills member rows with a circular head picture, the nickname, the uid and a role label.
 */
package com.android.hzjziot.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.baselibrary.utils.ImageLoaderUtils;
import com.android.hzjziot.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tuya.smart.home.sdk.bean.MemberBean;

import java.util.List;

public class MemberAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {
    public MemberAdapter(int layoutResId, @Nullable List<MemberBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean item) {
        // The head picture URL is passed straight to the circle variant of the image loader, with
        // img_icon as the target view.
        ImageLoaderUtils.loadCircle(getContext(), (ImageView) helper.getView(R.id.img_icon), item.getHeadPic());
        helper.setText(com.tuya.sdk.log.R.id.tv_name, item.getNickName());
        // The index field shows the member's uid, not a running row number.
        helper.setText(R.id.tv_index, item.getUid());
        // Only role 2 is labelled; other roles clear the label of a recycled row.
        helper.setText(R.id.tv_role, item.getRole() == 2 ? "家庭所有者" : "");
    }
}
