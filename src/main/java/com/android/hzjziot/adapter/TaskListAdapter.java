/*
 * Binds task-list beans into rows that show only each bean's name.
 */
package com.android.hzjziot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tuya.sdk.log.R;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import java.util.List;

public class TaskListAdapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> {
    public TaskListAdapter(int layoutResId, List<TaskListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TaskListBean taskListBean) {
        // No other view is set, so the row layout's remaining views keep their defaults.
        baseViewHolder.setText(R.id.tv_name, taskListBean.getName());
    }
}
