/*
 * Reuses the single-field name-editing layout as a share form. The hint asks for the account, and
 * btn_sure hands the device id and the trimmed account to the view model, which does the sharing.
 */
package com.android.hzjziot.ui.activity

import android.os.Bundle
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.view.IAddShareUserView
import com.android.hzjziot.viewmodel.vm.AddShareUserViewModel
import com.android.hzjziot.viewmodel.vm.i.IAddShareUserViewModel
import kotlinx.android.synthetic.main.activity_edit_name.*

/** Shares the device given as "deviceID" with the account typed in (a +86 mobile number). */
class AddShareUserActivity : TSActivity<IAddShareUserViewModel>(), IAddShareUserView {

    override fun createViewModel(): IBaseViewModel = AddShareUserViewModel(this)

    override fun getBodyLayoutId(): Int = R.layout.activity_edit_name

    override fun setCenterTitle(): String = "分享设备"

    override fun initView(savedInstanceState: Bundle?) {
        ev_name.setHint(R.string.device_share_aconunt)
    }

    override fun initListener() {
        btn_sure.setOnClickListener {
            // A missing "deviceID" extra becomes an empty string rather than null. The account is
            // trimmed but not otherwise checked here.
            viewModel?.addShareUser(intent.getStringExtra("deviceID") ?: "", ev_name.text.toString().trim())
        }
    }
}
