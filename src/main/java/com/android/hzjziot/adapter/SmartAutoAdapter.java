/*
 * Shows automation scenes as rows with a cover icon, the name, an action count and an on/off
 * switch image.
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

public class SmartAutoAdapter extends BaseQuickAdapter<SceneBean, BaseViewHolder> {
    public SmartAutoAdapter(int layoutResId, @Nullable List<SceneBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneBean item) {
        ImageLoaderUtils.loadImaNormal(getContext(), (ImageView) helper.getView(R.id.icon), item.getCoverIcon());
         helper.setText(com.tuya.sdk.log.R.id.tv_name,item.getName());
         // With no action list, tv_active shows no actions.
         if(item.getActions()!=null){
             // For example, four actions give "4个动作".
             helper.setText(R.id.tv_active,item.getActions().size()+"个动作");
         }else{
             helper.setText(R.id.tv_active,"0个动作");
         }
         // The switch image follows isEnabled each time the row is bound, so the icon changes only
         // when the row is bound again after the scene's state changes.
         helper.setImageResource(R.id.id_switch,item.isEnabled()? R.mipmap.icon_smart_on:R.mipmap.icon_smart_off);
    }
}
