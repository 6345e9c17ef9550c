/*
 * Shows the signed-in user's avatar, nickname, phone code and temperature unit, and routes to the
 * screens that change them. Tapping the avatar calls the UserInfoViewModel's openPhoto, while the
 * IUserInfoView callback updataAvatar draws a given URL as a circular image. The nickname and unit
 * rows navigate by ARouter path, and onResume refills the text rows from the Tuya user object.
 */
package com.android.hzjziot.ui.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.ImageLoaderUtils
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.baselibrary.widget.InfoItemLayout
import com.android.hzjziot.R
import com.android.hzjziot.view.IUserInfoView
import com.android.hzjziot.viewmodel.vm.UserInfoViewModel
import com.android.hzjziot.viewmodel.vm.i.IUserInfoViewModel
import com.tuya.smart.home.sdk.TuyaHomeSdk

class UserInfoActitvty : TSActivity<IUserInfoViewModel>(), IUserInfoView {

    lateinit var avatarUrl: String
    override fun setCenterTitle(): String {
        return getString(R.string.user_updata_info)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_user_info
    }


    override fun createViewModel(): IBaseViewModel {
        return UserInfoViewModel(this)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
        findViewById<ConstraintLayout>(R.id.lay_icon).setOnClickListener {
            viewModel?.openPhoto()
        }
        findViewById<InfoItemLayout>(R.id.lay_nick).setOnClickListener {
            // The nickname now on screen is sent as "data", so the editing screen starts from that
            // value.
            ARouter.getInstance().build("/parms/aty").withString("data",findViewById<InfoItemLayout>(R.id.lay_nick).getRightText()).navigation()
        }
        findViewById<InfoItemLayout>(R.id.lay_temp).setOnClickListener {
            ARouter.getInstance().build("/TempIndex/aty").navigation()
        }
    }

    override fun updataAvatar(avatarUrl: String?) {
        ImageLoaderUtils.loadCircle(this, findViewById<ImageView>(R.id.user_icon), avatarUrl)
    }

    /**
     * Refilling on every resume makes changes made on the nickname or unit screens appear on
     * return; nothing is filled when not logged in or when user is null.
     */
    override fun onResume() {
        super.onResume()
        if (TuyaHomeSdk.getUserInstance().isLogin){
            val user = TuyaHomeSdk.getUserInstance().user
            user?.let {
                findViewById<InfoItemLayout>(R.id.lay_nick).setRightText(it.nickName)
                findViewById<InfoItemLayout>(R.id.lay_phone).setRightText(it.phoneCode)
                // A tempUnit of 1 shows ℃; any other value shows ℉.
                findViewById<InfoItemLayout>(R.id.lay_temp).setRightText(if (it.tempUnit == 1) "℃" else "℉")
            }
        }
    }

    override fun usePermisson(): Boolean {
        return true
    }
}
