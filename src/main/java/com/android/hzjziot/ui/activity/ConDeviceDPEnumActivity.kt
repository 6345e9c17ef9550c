package com.android.hzjziot.ui.activity

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.baselibrary.base.BaseApplication
import com.android.hzjziot.R
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.condition.rule.EnumRule

/**
 * Adds a condition on one enum data point: the options are shown as in TaskSetEnumActivity (same
 * extras "deviceId" and "bean"); the checked one becomes an EnumRule condition, sent by the
 * addcondition broadcast, and the pick-device-then-dp chain closes.
 */
class ConDeviceDPEnumActivity : TaskSetEnumActivity() {

    override fun getBodyLayoutId() = R.layout.activity_con_schem_emun

    override fun setRightClick() {
        // Nothing is sent when no data point was parsed, no option is checked, or the device is
        // not found.
        val bean = taskbean ?: return
        val checked = checked() ?: return
        val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(intent.getStringExtra("deviceId")) ?: return
        // The rule key is "dp" plus the dp id, so dpId 3 gives "dp3". The checked option's tag
        // holds the enum value.
        val condition = SceneCondition.createDevCondition(deviceBean, bean.dpId.toString(),
                EnumRule.newInstance("dp" + bean.dpId, checked.tag.toString()))
        condition.iconUrl = deviceBean.iconUrl
        // The text is the name, a colon, the option label and a trailing space, e.g. "Mode:Auto ".
        condition.exprDisplay = bean.name + ':' + checked.text + ' '
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("com.android.user.addcondition").putExtra("conditionBean", condition))
        // Closes the whole picking chain, so the user returns to the screen that opened
        // AddConditionActivity.
        BaseApplication.finishActivity(AddConditionActivity::class.java)
        BaseApplication.finishActivity(ConditionDeviceListActitvty::class.java)
        BaseApplication.finishActivity(DeviceConditionDPListActitvty::class.java)
        finish()
    }
}
