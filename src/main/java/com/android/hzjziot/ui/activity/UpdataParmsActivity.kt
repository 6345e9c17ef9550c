/*
 * The current nickname is filled in from the intent, and the button trims the input and hands it
 * to the view model. The screen closes only when the view model calls updataNick back.
 */
package com.android.hzjziot.ui.activity

import android.os.Bundle
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.StringUtils
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.view.IUpdataParmsView
import com.android.hzjziot.viewmodel.vm.UpdataParmsViewModel
import com.android.hzjziot.viewmodel.vm.i.IUpdataParmsViewModel
import kotlinx.android.synthetic.main.activity_updata_parms.*

/**
 * Edits the nickname handed over as the "data" extra; the profile screen shows the new value when
 * it resumes.
 */
class UpdataParmsActivity : TSActivity<IUpdataParmsViewModel>(), IUpdataParmsView {

    override fun createViewModel(): IBaseViewModel = UpdataParmsViewModel(this)

    override fun getBodyLayoutId(): Int = R.layout.activity_updata_parms

    override fun setCenterTitle(): String = "修改昵称"

    override fun initView(savedInstanceState: Bundle?) {
        ev_nick.setText(intent.getStringExtra("data"))
    }

    override fun initListener() {
        btn_sure.setOnClickListener {
            // The input is trimmed before both the check and the save. A name made only of spaces
            // is refused, and surrounding spaces never reach the view model.
            val nick = ev_nick.text.toString().trim()
            if (StringUtils.isSpace(nick)) {
                showSnackWarningMessage("昵称不能为空")
                return@setOnClickListener
            }
            viewModel?.updataInfo(nick)
        }
    }

    // Called by the view model once the update is done; finishing returns to the screen that
    // opened this one.
    override fun updataNick() {
        finish()
    }
}
