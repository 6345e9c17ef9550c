/*
 * Fills each address row from an AddressBean: the area text joins province, city and region with
 * no separator, and address, name and phone each go to their own TextView.
 */
package com.android.hzjziot.adapter

import com.android.baselibrary.http.bean.AddressInfo
import com.android.hzjziot.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AddressListAdapter(layoutResId: Int, data: MutableList<AddressInfo.AddressBean>) : BaseQuickAdapter<AddressInfo.AddressBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(baseViewHolder: BaseViewHolder, addressBean: AddressInfo.AddressBean) {
        // A null field renders the literal text "null", because string templates
        // print null references that way.
        baseViewHolder.setText(R.id.tv_area, "${addressBean.province}${addressBean.city}${addressBean.region}")
        // Wrapping each field in a template turns it into a String, so setText always receives
        // text, even when the bean field is null.
        baseViewHolder.setText(R.id.tv_address, "${addressBean.address}")
        baseViewHolder.setText(R.id.tv_name, "${addressBean.name}")
        baseViewHolder.setText(R.id.tv_phone, "${addressBean.phone}")

    }
}
