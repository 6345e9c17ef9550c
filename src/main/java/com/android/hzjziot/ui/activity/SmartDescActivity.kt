/*
 * First page of the automation guide. It swaps two images by language like the second page, and
 * its next button opens "/SmartDesc2/aty", the route for the following page. No view model is
 * created.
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

class SmartDescActivity : TSActivity<IBaseViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        // The locale comes from HeContext.context's resources rather than from this activity.
        val resources=HeContext.context.resources
        val locale=resources.configuration.locale//系统当前语言
        val language=locale.language
        // A language code containing "en" picks the "_es" images; anything else keeps the
        // defaults.
        if (language.contains("en")){
            findViewById<ImageView>(R.id.image1).setImageResource(R.mipmap.image1_es)
            findViewById<ImageView>(R.id.image2).setImageResource(R.mipmap.image2_es)
        }else{
            findViewById<ImageView>(R.id.image1).setImageResource(R.mipmap.image1)
            findViewById<ImageView>(R.id.image2).setImageResource(R.mipmap.image2)
        }
    }

    override fun initListener() {
        // The page stays open after navigation, so back returns here from the second page.
        findViewById<Button>(R.id.next_btn).setOnClickListener {
            ARouter
                .getInstance()
                .build("/SmartDesc2/aty")
                .navigation()
        }
    }

    override fun setCenterTitle(): String {
        return getString(R.string.auto_desc)
    }

    override fun createViewModel(): IBaseViewModel? {
        return null
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_smart_desc
    }
}
