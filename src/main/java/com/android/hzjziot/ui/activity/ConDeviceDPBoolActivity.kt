/*
 * Lets the user pick one value of a device data point as a true/false scene condition. initView
 * turns the bean JSON into a TaskListBean, and addview adds one radio button per entry of its
 * tasks map, with the entry's key kept as the button's tag. Tapping the right title runs
 * setRightClick, which reads the checked button, builds a BoolRule device condition, broadcasts it
 * locally and closes this screen together with three others. bean must be set before initView
 * runs, and deviceId and taskbean must be set before setRightClick runs.
 */
package com.android.hzjziot.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.baselibrary.base.BaseApplication
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.DisplayUtil
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.google.gson.Gson
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.condition.rule.BoolRule
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean

class ConDeviceDPBoolActivity : TSActivity<IBaseViewModel?>() {
    @JvmField
      var deviceId: String? = null
    /**
     * Parsed from bean in initView; it is null when bean is null or absent, and then the screen
     * shows no options.
     */
    var taskbean: TaskListBean? = null

    @JvmField var posi: Int? = -1;
    @JvmField
    var bean: String? = null

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_con_device_d_p_bool
    }

    override fun setCenterTitle(): String {
        return getString(R.string.user_set)
    }

    override fun setRightTitle(): String {
        return getString(R.string.user_next_text)
    }

    override fun createViewModel(): IBaseViewModel? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        taskbean = Gson().fromJson(bean, TaskListBean::class.java)
        addview(taskbean?.tasks)
    }

    override fun setRightClick() {
        val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId)!!
        val chex = findViewById<RadioGroup>(R.id.lay_radio)
        val ids = chex.checkedRadioButtonId
        // addview checks the first button, so some button is checked whenever at least one option
        // was added.
        val button = findViewById<RadioButton>(ids)
        // The rule names the point "dp" plus dpId, e.g. "dp1"; its value is true only when the tag
        // equals the String "true", so any other key, Boolean true included, gives false.
        val rule = BoolRule.newInstance("dp" + taskbean?.dpId, button.tag.equals("true"))

        val condition = SceneCondition.createDevCondition(deviceBean,
            taskbean?.dpId.toString(), rule)
        condition.iconUrl = deviceBean.iconUrl
        // Label shown for the condition: name "Switch" and option "On" give "Switch:On ".
        condition.exprDisplay = taskbean?.name.toString() + ':' + button.text + ' '

        val intent = Intent("com.android.user.addcondition")
        intent.putExtra("conditionBean", condition)
        val localBroadcastManager =
            LocalBroadcastManager.getInstance(this)
        localBroadcastManager.sendBroadcast(intent)
        // Asks BaseApplication to finish each listed activity by class before this one finishes.
        BaseApplication.finishActivity(AddConditionActivity::class.java)
        BaseApplication.finishActivity(ConditionDeviceListActitvty::class.java)
        BaseApplication.finishActivity(DeviceConditionDPListActitvty::class.java)
        this.finish()
    }

    /**
     * 为每个选项添加单选按钮，默认选中第一个
     */
    private fun addview(stringMap: LinkedHashMap<Any?, String?>?) {
        if (stringMap == null) return


        var i = 0

        for (key in stringMap.keys) {
            val contex =this
            val rdoBtn = RadioButton(contex)
            setRaidBtnAttribute(rdoBtn, stringMap[key], key)
            val lay = findViewById<RadioGroup>(R.id.lay_radio)
            lay.addView(rdoBtn)
            // The cast holds because setRaidBtnAttribute gave the button
            // LinearLayout.LayoutParams; the margins are 15dp left and right and 7dp top and
            // bottom.
            val layoutParams = rdoBtn.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(DisplayUtil.dp2px(contex, 15f),
                DisplayUtil.dp2px(contex, 7f),
                DisplayUtil.dp2px(contex, 15f),
                DisplayUtil.dp2px(contex, 7f))
            rdoBtn.layoutParams = layoutParams
            if (i == 0) rdoBtn.isChecked = true
            i++
        }

    }

    /**
     * 设置单选按钮属性
     */
    private fun setRaidBtnAttribute(radioButton: RadioButton?, name: String?, id: Any?) {
        if (radioButton == null)
            return
        radioButton.text = name
        radioButton.gravity = Gravity.CENTER_VERTICAL
        // The map key is kept as the tag, and setRightClick turns it into the rule value.
        radioButton.tag = id
        radioButton.setOnCheckedChangeListener { compoundButton, b -> }
        radioButton.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
    }

}
