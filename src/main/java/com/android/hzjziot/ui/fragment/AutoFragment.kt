/*
 * Hosts the scenes page: a toolbar with an add button, plus a ViewPager with a one-click execution
 * tab and an automation tab, switched by a SlidingTabLayout. initView first sets up the status
 * bar, then builds the pager, then wires the add button to the "/AddAuto/aty" route.
 */
package com.android.hzjziot.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.BaseFragment
import com.android.baselibrary.utils.StatusBarUtil
import com.android.hzjziot.R
import com.android.hzjziot.adapter.MyPagerAdapter
import com.android.hzjziot.view.IAutoFragmentView
import com.android.hzjziot.viewmodel.vm.AutoViewModel
import com.android.hzjziot.viewmodel.vm.i.IAutoFragmentViewModel
import com.flyco.tablayout.SlidingTabLayout

class AutoFragment : BaseFragment<IAutoFragmentViewModel>(),IAutoFragmentView {

    private var mTitles: ArrayList<String> = ArrayList()
    private var mFragments: ArrayList<Fragment> = ArrayList()
    private var mAdapter: MyPagerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_auto
    }

    override fun createViewModel(): IAutoFragmentViewModel {
        return AutoViewModel(this)
    }

    override fun initView(rootView: View) {
        //初始化状态栏
        StatusBarUtil.immersive(activity)
        StatusBarUtil.setPadding(activity, view?.findViewById<View>(R.id.id_toolbar))

        //初始化ViewPager
        initViewPager()

        //添加
        view!!.findViewById<ImageView>(R.id.img_add).setOnClickListener {
            ARouter.getInstance().build("/AddAuto/aty").navigation()
        }
    }

    private fun initViewPager() {
        // The lists are rebuilt so a repeat call does not append duplicate tabs. Titles and
        // fragments are paired by index, so their add order must match.
        mFragments = ArrayList()
        mTitles = ArrayList()

        mTitles.add(getString(R.string.one_click_execution))
        mTitles.add(getString(R.string.automation))

        val oneKeyFragment = OneKeyFragment().newInstance()
        mFragments.add(oneKeyFragment!!)
        val smartAutoFragment = SmartAutoFragment().newInstance()
        mFragments.add(smartAutoFragment!!)


        // childFragmentManager is used because the pages are nested inside this fragment.
        mAdapter = MyPagerAdapter(childFragmentManager, mFragments, mTitles)

        view!!.findViewById<ViewPager>(R.id.vp).setAdapter(mAdapter)
        // The tab strip is bound only after the adapter is set, because it reads its page count
        // and titles from that adapter.
        view!!.findViewById<SlidingTabLayout>(R.id.tl_9).setViewPager(view?.findViewById<ViewPager>(R.id.vp))
    }
}
