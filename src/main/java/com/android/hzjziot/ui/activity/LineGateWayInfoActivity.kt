/*
 * Entry step for adding a wired gateway. The next button stays tied to the checkbox, and tapping
 * it requests fine and coarse location before moving on to the gateway search screen.
 */
package com.android.hzjziot.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils

class LineGateWayInfoActivity :TSActivity<IBaseViewModel>(){
    override fun getBodyLayoutId(): Int = R.layout.activity_line_gate_way_info
    override fun createViewModel(): IBaseViewModel? = null

    override fun initView(savedInstanceState: Bundle?) {

    }
    override fun setCenterTitle(): String  = getString(R.string.add_gateway)

    override fun initListener() {
        // The next button follows the checkbox state, so the permission request can only start
        // once the box is ticked.
        findViewById<CheckBox>(R.id.chexk_btn).setOnCheckedChangeListener { buttonView, isChecked ->
            findViewById<Button>(R.id.next_btn).isEnabled = isChecked
        }
        findViewById<Button>(R.id.next_btn).setOnClickListener {
            XXPermissions.with(this).permission(Permission.ACCESS_FINE_LOCATION).permission(Permission.ACCESS_COARSE_LOCATION).request(object :OnPermissionCallback{
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // Navigation happens only when every requested permission was granted. A
                    // partial grant does nothing here.
                    if(all){
                        ARouter.getInstance().build("/FindLineGateWay/aty").navigation()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // A permanent denial means the app cannot ask again, so the system permission
                    // settings page is opened for the denied permissions. Otherwise only a toast
                    // is shown.
                    if(never){
                        ToastUtils.show("被永久拒绝授权，请手动授予录音和日历权限")
                        XXPermissions.startPermissionActivity(this@LineGateWayInfoActivity,permissions)
                    }else{
                        ToastUtils.show("获取录音和日历权限失败")
                    }
                }
            })

        }
    }
    override fun usePermisson(): Boolean = true
}
