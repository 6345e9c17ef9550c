/*
 * Binds condition-list beans into rows that show only each condition's name.
 */
package com.android.hzjziot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tuya.sdk.log.R;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;

import java.util.List;

public class WeatherAdapter extends BaseQuickAdapter<ConditionListBean, BaseViewHolder> {
    public WeatherAdapter(int layoutResId, List<ConditionListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ConditionListBean conditionListBean) {
        // The name is the only field read from the bean; no other view in the row is set.
        baseViewHolder.setText(R.id.tv_name, conditionListBean.getName());
    }
}
