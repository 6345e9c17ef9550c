/*
 * Lists cities and shows a letter header only on the first row of each pinyin initial, so the data
 * is expected to be sorted by that initial.
 */
package com.android.hzjziot.adapter;

import androidx.annotation.Nullable;

import com.android.baselibrary.utils.StringUtils;
import com.android.hzjziot.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;

import java.util.List;

public class PlaceCityAdapter extends BaseQuickAdapter<PlaceFacadeBean, BaseViewHolder> {
    /**
     * Initial of the row above the one being bound, so headers follow the data, not bind order.
     */
    private String oldindex="";
    public PlaceCityAdapter(int layoutResId, @Nullable List<PlaceFacadeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaceFacadeBean item) {
        String s=item.getPinyin().substring(0,1).toUpperCase();
        int position = getItemPosition(item);
        // Position 0 is compared against an empty string, so the first row shows its letter.
        oldindex = position > 0 ? getData().get(position - 1).getPinyin().substring(0, 1) : "";
        // For example, with Anshan, Beijing and Baoding, Beijing shows "B" after the initial "a".
        // Baoding's previous initial "b" matches "B" when case is ignored, so Baoding gets the
        // blank filler.
        if(!StringUtils.equalsIgnoreCase(oldindex,s)){
            oldindex=item.getPinyin().substring(0,1);
            helper.setText(R.id.tv_index,s);
        }else{
            helper.setText(R.id.tv_index,"\t ");
        }
        helper.setText(com.tuya.sdk.log.R.id.tv_name,item.getCity());
    }
}
