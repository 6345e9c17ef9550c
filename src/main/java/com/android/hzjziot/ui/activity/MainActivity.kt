/*
 * Hosts the app's three main tabs: it fetches three fragments through the router, builds matching
 * tab entries from parallel title and icon arrays, and passes both lists to the tab bar, which
 * places the chosen fragment in the container view. Setup runs once from initView, so the
 * fragments and tab entries are created before the tab bar is given them.
 */
package com.android.hzjziot.ui.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.BaseApplication
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.StatusBarUtil
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.baselibrary.widget.TabEntity
import com.android.hzjziot.R
import com.flyco.tablayout.listener.CustomTabEntity
import kotlinx.android.synthetic.main.activity_main.*

@Route(path = "/main/aty")
class MainActivity : TSActivity<IBaseViewModel>() {

    // Filled in the same order as the tabs, so index N here is the page for tab N.
    private val mFragments = ArrayList<Fragment>()

    // These three arrays are read by a shared index and must keep the same length and order.
    private val mTitles = intArrayOf(R.string.tab_home, R.string.tab_find, R.string.tab_me)
    private val mIconUnselectIds = intArrayOf(
        R.mipmap.tab_icon_wind_nor, R.mipmap.tab_icon_find_nor,
        R.mipmap.tab_icon_my_nor
    )
    private val mIconSelectIds = intArrayOf(
        R.mipmap.tab_icon_wind_sel, R.mipmap.tab_icon_find_sel,
        R.mipmap.tab_icon_my_sel
    )
    private val mTabEntities = ArrayList<CustomTabEntity>()

    override fun createViewModel() = null

    override fun getBodyLayoutId() = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        BaseApplication.finishCancleActivity(MainActivity::class.java)
        StatusBarUtil.setStatusBarMode(this, true)
        addFragment()
    }

    /**
     * 创建显示的fragment
     */
    private fun addFragment() {
        mFragments.add(ARouter.getInstance().build("/home/frg").navigation() as Fragment)
        mFragments.add(ARouter.getInstance().build("/auto/frg").navigation() as Fragment)
        mFragments.add(ARouter.getInstance().build("/mine/frg").navigation() as Fragment)
        
        // Pairs each title with the selected and unselected icons at the same index.
        mTitles.indices.forEach {
            mTabEntities.add(TabEntity(resources.getString(mTitles[it]), mIconSelectIds[it], mIconUnselectIds[it]))
        }

        // The tab bar swaps fragments inside fl_change, so the order of mTabEntities must match
        // mFragments.
        tl_3.setTabData(mTabEntities, this, R.id.fl_change, mFragments)

    }

    var mBackKeyPressed = false //记录是否有首次按键

    // 主页面屏蔽返回键
    override fun onBackPressed() {
    }


    override fun showToolbar(): Boolean = false
}
