/*
 * A form that either creates a shipping address or edits an existing one. initView reads an
 * optional serialized "bean" extra. When that extra is present, it fills the name, phone, address
 * and default switch, and keeps the bean's province, city and region. On confirm, the click
 * handler sends trimmed field text to the view model, as a new address when no bean arrived or as
 * an edit of the bean's id otherwise. No widget here sets the region fields, so they come only
 * from the bean or the fixed defaults.
 */
package com.android.hzjziot.ui.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.Switch
import android.widget.Button
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.http.bean.AddressInfo
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.view.IAddAddressView
import com.android.hzjziot.viewmodel.vm.AddAddressViewModel
import com.android.hzjziot.viewmodel.vm.i.IAddAddressViewModel

class AddAddressActivity : TSActivity<IAddAddressViewModel>(), IAddAddressView {
    /**
     * These are null until initView copies them from an incoming bean.
     */
    private var province: String? = null
    private var city: String? = null
    private var region: String? = null
    /**
     * A non-null value switches the confirm button from adding to editing.
     */
    private var bean: AddressInfo.AddressBean? = null

    override fun createViewModel(): IBaseViewModel {
        return AddAddressViewModel(this)
    }

    override fun setCenterTitle(): String {
        return getString(R.string.address)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_add_address
    }

    override fun initListener() {
        findViewById<Button>(R.id.btn_sure).setOnClickListener {
            // Fixed region values fill in only what an edited bean did not bring.
            province = province ?: "广东省"
            city = city ?: "深圳市"
            region = region ?: "宝安区"
            // The same form serves both modes, and only the edit call carries the address id.
            if (bean == null) {
                // If viewModel is null, the ?. call does nothing and the click has no effect.
                viewModel?.addAddress(
//            收件人、联系方式、所在省份、所在城市、所在区县、详细地址、是否将该地址设为默认地址,
                    findViewById<EditText>(R.id.ev_name).text.trim().toString(),
                    findViewById<EditText>(R.id.ev_phone).text.trim().toString(),
                    province,
                    city,
                    region,
                    findViewById<EditText>(R.id.ev_address).text.trim().toString(),
                    findViewById<Switch>(R.id.switch_isone).isChecked
                )
            }else{
                viewModel?.editAddress(
//            地址id、收件人、联系方式、所在省份、所在城市、所在区县、详细地址、是否将该地址设为默认地址,
                    bean?.id,
                    findViewById<EditText>(R.id.ev_name).text.trim().toString(),
                    findViewById<EditText>(R.id.ev_phone).text.trim().toString(),
                    province,
                    city,
                    region,
                    findViewById<EditText>(R.id.ev_address).text.trim().toString(),
                    findViewById<Switch>(R.id.switch_isone).isChecked
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra yields null and add mode. An extra of another type makes this cast throw
        // ClassCastException.
        bean = intent.getSerializableExtra("bean") as AddressInfo.AddressBean?
        if (bean != null) {
            findViewById<EditText>(R.id.ev_name).setText(bean?.name)
            findViewById<EditText>(R.id.ev_phone).setText(bean?.phone)
            province = bean?.province
            city = bean?.city
            region = bean?.region
            findViewById<EditText>(R.id.ev_address).setText(bean?.address)
            // Only is_one equal to 1 turns the switch on. Any other value, including null, leaves
            // it off.
            findViewById<Switch>(R.id.switch_isone).isChecked = bean?.is_one==1
        }
    }
}
