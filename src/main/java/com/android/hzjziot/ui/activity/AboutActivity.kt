/*
 * Shows the about-us page by loading a fixed remote page into the layout's WebView, under the
 * about-us title.
 */
package com.android.hzjziot.ui.activity

import android.os.Bundle
import android.webkit.WebView
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R

class AboutActivity : TSActivity<IBaseViewModel>() {
    /**
     * Returning null means the screen runs without a view model.
     */
    override fun createViewModel(): IBaseViewModel? {
       return null
    }

    override fun setCenterTitle(): String {
        return getString(R.string.user_about_us)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<WebView>(R.id.web_view).loadUrl("http://203.0.113.10:6060/downpage/abouta.html")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroying the WebView releases its resources once the activity is torn down.
        findViewById<WebView>(R.id.web_view).destroy()
    }
}
