/*
 * Binds shared-user entries to rows of the given layout; convert sets nothing, so every row shows
 * the layout exactly as inflated.
 */
package com.android.hzjziot.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean

class ShareListAdapter(layoutResId: Int, data: MutableList<SharedUserInfoBean>) : BaseQuickAdapter<SharedUserInfoBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(baseViewHolder: BaseViewHolder, sharedUserInfoBean: SharedUserInfoBean) {

    }
}
