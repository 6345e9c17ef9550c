/*
 * Shows a rules page: no view model is created, initView loads a fixed web page into the layout's
 * web view, and the title comes from the user_rule string.
 */
package com.android.hzjziot.ui.activity

import android.os.Bundle
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import kotlinx.android.synthetic.main.activity_rulo.*

class RuloActivity : TSActivity<IBaseViewModel>() {
    override fun createViewModel(): IBaseViewModel? {
        return null
    }

    override fun getBodyLayoutId(): Int =R.layout.activity_rulo

    override fun initView(savedInstanceState: Bundle?) {
        web_view.loadUrl("http://203.0.113.10:6060/downpage/roul.html")

    }

    override fun setCenterTitle() = getString(R.string.user_rule)
}
