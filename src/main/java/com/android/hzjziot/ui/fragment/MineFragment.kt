/*
 * Profile tab: initView wires six rows to ARouter routes, each tap opening one screen with no
 * extra data. onResume refreshes the avatar and displayed name from the Tuya SDK's logged-in user,
 * so changes made on other screens show when the user returns.
 */
package com.android.hzjziot.ui.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.BaseFragment
import com.android.baselibrary.utils.ImageLoaderUtils
import com.android.baselibrary.utils.StringUtils
import com.android.hzjziot.R
import com.android.hzjziot.view.IMineFragmentView
import com.android.hzjziot.viewmodel.vm.MineViewModel
import com.android.hzjziot.viewmodel.vm.i.IMineFragmentViewModel
import com.tuya.smart.home.sdk.TuyaHomeSdk
import kotlinx.android.synthetic.main.fragment_mine.*

class MineFragment : BaseFragment<IMineFragmentViewModel>(), IMineFragmentView {
    override fun initView(rootView: View) {
        initListener()
    }

    private fun initListener() {
        lay_info.setOnClickListener {
            ARouter.getInstance().build("/updata_info/aty").navigation()
        }
        tv_opinion.setOnClickListener {
            ARouter.getInstance().build("/about_activity/aty").navigation()
        }
        lay_set.setOnClickListener {
            ARouter.getInstance().build("/set_user/aty").navigation()
        }
        lay_msg.setOnClickListener {
            ARouter.getInstance().build("/MessageType/aty").navigation()
        }
        lay_home.setOnClickListener {
            ARouter.getInstance().build("/HomeManager/aty").navigation()
        }
        lay_address.setOnClickListener {
            ARouter.getInstance().build("/AddressAty/aty").navigation()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun createViewModel(): IMineFragmentViewModel? {
        return MineViewModel(this)
    }

    override fun onResume() {
        super.onResume()
        // Nothing is updated when no user is logged in or the user is null, so the previous avatar
        // and name stay.
        if (TuyaHomeSdk.getUserInstance().isLogin) {
            val user = TuyaHomeSdk.getUserInstance().user
            if (user != null) {
                ImageLoaderUtils.loadCircle(activity, icon_avater, user.headPic)
                // The nickname is preferred; when StringUtils.isSpace reports it blank, the
                // username is shown instead.
                tv_name.text =
                    if (StringUtils.isSpace(user.nickName)) user.username else user.nickName
            }
        }
    }
}
