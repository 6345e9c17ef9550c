/*
 * Shows the name of the gateway whose id came in the deviceID extra, read from the SDK's cached
 * device data. Pressing next opens the sub-device search screen with that id passed as devId.
 */
package com.android.hzjziot.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.view.IZigbeeGatewayView
import com.android.hzjziot.viewmodel.vm.ZigbeeGatewayViewModel
import com.android.hzjziot.viewmodel.vm.i.IZigbeeGatewayViewModel
import com.tuya.smart.home.sdk.TuyaHomeSdk

/**
 * 网关: the gateway given as "deviceID", with the way to add Zigbee sub-devices through it.
 */
class ZigbeeGatewayActitvty : TSActivity<IZigbeeGatewayViewModel>(), IZigbeeGatewayView {
    override fun getBodyLayoutId(): Int = R.layout.activity_zigbee_gateway
    override fun createViewModel(): IBaseViewModel = ZigbeeGatewayViewModel(this)
    override fun setCenterTitle(): String = "网关"

    override fun initView(savedInstanceState: Bundle?) {
        // If the SDK has no bean for the id, the name is set to null and the view shows empty
        // text.
        findViewById<TextView>(R.id.tv_name).text =
            TuyaHomeSdk.getDataInstance().getDeviceBean(intent.getStringExtra("deviceID"))?.name
    }

    override fun initListener() {
        findViewById<Button>(R.id.next_btn).setOnClickListener {
            // The id is read from the intent again at click time and passed on under a different
            // key, devId.
            ARouter.getInstance().build("/SourchZigbee/aty")
                .withString("devId", intent.getStringExtra("deviceID")).navigation()
        }
    }
}
