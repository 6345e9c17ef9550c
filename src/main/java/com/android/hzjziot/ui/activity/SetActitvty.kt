/*
 * Settings screen with three rows: log out through the view model, clear the app cache, and open
 * the rules page through the router. The cache row clears first, then shows the size read
 * afterwards, then shows a toast.
 */
package com.android.hzjziot.ui.activity

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.DataCleanManager
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.baselibrary.widget.TextIconLayout
import com.android.hzjziot.R
import com.android.hzjziot.view.ISetView
import com.android.hzjziot.viewmodel.vm.SetViewModel
import com.android.hzjziot.viewmodel.vm.i.ISetViewModel
import com.hjq.toast.ToastUtils

class SetActitvty : TSActivity<ISetViewModel>(), ISetView {


    override fun createViewModel(): IBaseViewModel {
        return SetViewModel(this)
    }

    override fun setCenterTitle(): String {
        return getString(R.string.user_set)
    }

    override fun initListener() {
        findViewById<TextIconLayout>(R.id.tv_login_out).setOnClickListener {
            // Logout is handed to the view model; nothing happens while viewModel is null.
            viewModel?.logintout()
        }
        findViewById<TextIconLayout>(R.id.tv_cache).setOnClickListener {
            DataCleanManager.clearAllCache(this)
            // The size is read after clearing, so the row shows what is left rather than the old
            // total.
            findViewById<TextIconLayout>(R.id.tv_cache).setRightText(DataCleanManager.getTotalCacheSize(this))
            ToastUtils.show(R.string.user_clean)

        }
        findViewById<TextIconLayout>(R.id.tv_user_rolu).setOnClickListener {
            // The route is opened without a request code, so no result comes back here.
            ARouter.getInstance().build("/roul_activity/aty").navigation()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_set
    }

}
