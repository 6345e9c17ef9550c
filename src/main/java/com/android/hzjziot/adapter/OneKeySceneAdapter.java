/*
 * Shows one-tap scenes as rows with the scene's cover icon, a task count and its name.
 */
package com.android.hzjziot.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.baselibrary.utils.ImageLoaderUtils;
import com.android.hzjziot.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import java.util.List;

public class OneKeySceneAdapter extends BaseQuickAdapter<SceneBean, BaseViewHolder> {
    public OneKeySceneAdapter(int layoutResId, @Nullable List<SceneBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneBean item) {
        ImageLoaderUtils.loadImaNormal(getContext(),(ImageView) helper.getView(R.id.icon_auto),item.getCoverIcon());
        // The count is the size of the action list, so three actions give "3个任务". A null list
        // shows 0, so a recycled row never keeps an old count.
        if(item.getActions()!=null) {
            helper.setText(R.id.tv_des, item.getActions().size() + "个任务");
        }else {
            helper.setText(R.id.tv_des, "0个任务");
        }
        helper.setText(com.tuya.sdk.log.R.id.tv_title,item.getName());
    }
}
