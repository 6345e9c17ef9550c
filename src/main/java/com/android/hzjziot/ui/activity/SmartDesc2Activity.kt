/*
 * Second page of the automation guide. It picks localized or default images for three slots based
 * on the language, and its button opens the "/AddAuto/aty" route. No view model is created, and
 * the listener is wired inside initView.
 */
package com.android.hzjziot.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.qweather.sdk.view.HeContext

class SmartDesc2Activity :TSActivity<IBaseViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        // The language comes from HeContext.context's resources, not from this activity's own
        // configuration.
        val resources=HeContext.context.resources
        val locale=resources.configuration.locale//系统当前语言
        val language=locale.language
        // Any language code containing "en" gets the "_es" images; every other language gets the
        // default ones.
        if (language.contains("en")){
            findViewById<ImageView>(R.id.image3).setImageResource(R.mipmap.image3_es)
            findViewById<ImageView>(R.id.image5).setImageResource(R.mipmap.image5_es)
            findViewById<ImageView>(R.id.image7).setImageResource(R.mipmap.image7_es)
        }else{
            findViewById<ImageView>(R.id.image3).setImageResource(R.mipmap.image3)
            findViewById<ImageView>(R.id.image5).setImageResource(R.mipmap.image5)
            findViewById<ImageView>(R.id.image7).setImageResource(R.mipmap.image7)
        }
        // Each tap opens a new AddAuto screen; this page stays on the back stack.
        findViewById<Button>(R.id.next_btn).setOnClickListener {
            ARouter
                .getInstance()
                .build("/AddAuto/aty")
                .navigation()
        }
    }

    override fun setCenterTitle(): String {
        return getString(R.string.auto_desc)
    }

    override fun createViewModel(): IBaseViewModel? {
        // Returns null because the page has no view model.
        return null
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_smart_desc2
    }
}
