package com.android.hzjziot.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean

/**
 * Binds nothing yet, so each row keeps whatever the layout sets by default.
 */
class ShareListAdapter(layoutResId: Int, data: MutableList<SharedUserInfoBean>) : BaseQuickAdapter<SharedUserInfoBean, BaseViewHolder>(layoutResId, data) {
    /**
     * The item parameter is a SharedUserInfoBean, even though it is named addressBean.
     */
    override fun convert(baseViewHolder: BaseViewHolder, addressBean: SharedUserInfoBean) {

    }
}
