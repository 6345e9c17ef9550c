/*
 * Lets the user pick a true/false value of one device data point and hands it back to the caller
 * as a scene condition. initView asks the scene manager for the device's condition operations,
 * keeps the entry whose dpId matches dpID, and adds a radio button for each entry of its tasks
 * map, with the first one checked. Tapping the right title builds a BoolRule condition from the
 * checked button. If posi is not -1, the condition and posi become the activity result, and the
 * screen closes in either case.
 */
package com.android.hzjziot.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.DisplayUtil
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.condition.rule.BoolRule
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

class ConSchemBoolActivity : TSActivity<IBaseViewModel?>() {
    @JvmField
    var deviceId: String? = null

    var taskbean: TaskListBean? = null

    @JvmField
    var posi: Int? = -1

    /**
     * Decimal id of the data point to show; it is compared as a Long with each returned entry's
     * dpId.
     */
    @JvmField
    var dpID: String? = "0"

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
        // taskbean stays null and no buttons exist until onSuccess has run.
        TuyaHomeSdk.getSceneManagerInstance().getDeviceConditionOperationList(
            deviceId, object : ITuyaResultCallback<List<TaskListBean>> {
                override fun onSuccess(it: List<TaskListBean>) {
                    Logger.json(Gson().toJson(it))
                    // An empty list leaves the screen with no options.
                    if (it.isNullOrEmpty()) return
                    for (item: TaskListBean in it) {
                        // parseLong throws NumberFormatException when dpID is null or is not a
                        // decimal number.
                        if (item.dpId== java.lang.Long.parseLong(dpID))
                        {
                            taskbean=item
                            break;
                        }
                    }

                    // With no matching entry, taskbean stays null and addview adds nothing.
                    addview(taskbean?.tasks)
                }

                // Errors show their message; the screen shows no options.
                override fun onError(errorCode: String, errorMessage: String) {
                    showSnackErrorMessage(errorMessage)
                }

            })

    }

    override fun setRightClick() {
        val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId)!!
        val chex = findViewById<RadioGroup>(R.id.lay_radio)
        val ids = chex.checkedRadioButtonId
        // With no checked button, the tap does nothing and the screen stays open.
        val button = findViewById<RadioButton>(ids) ?: return
        // The value is true only when the tag equals the String "true"; any other key, Boolean
        // true included, gives false.
        val rule = BoolRule.newInstance("dp" + taskbean?.dpId, button.tag.equals("true"))


        val condition = SceneCondition.createDevCondition(
            deviceBean,
            taskbean?.dpId.toString(), rule
        )
        condition.iconUrl = deviceBean.iconUrl
        condition.exprDisplay = taskbean?.name.toString() + ':' + button.text + ' '

        // For example, posi 3 returns RESULT_OK with the extras scenecon and posi 3, while posi -1
        // sets no result, so the caller gets none of this data.
        if( posi == null || posi != -1){
            var intent = Intent()
            intent.putExtra("scenecon", condition)
            intent.putExtra("posi", posi)
            setResult(Activity.RESULT_OK, intent)

        }
        finish()
    }

    /**
     * 为每个选项添加单选按钮，默认选中第一个
     */
    private fun addview(stringMap: LinkedHashMap<Any, String>?) {
        if (stringMap == null) return


        var i = 0

        for (key in stringMap.keys) {
            val contex = this
            val rdoBtn = RadioButton(contex)
            setRaidBtnAttribute(rdoBtn, stringMap[key], key)
            val lay = findViewById<RadioGroup>(R.id.lay_radio)
            lay.addView(rdoBtn)
            // The margins are 15dp at the sides and 7dp above and below; the cast holds because
            // setRaidBtnAttribute set LinearLayout.LayoutParams.
            val layoutParams = rdoBtn.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(
                DisplayUtil.dp2px(contex, 15f),
                DisplayUtil.dp2px(contex, 7f),
                DisplayUtil.dp2px(contex, 15f),
                DisplayUtil.dp2px(contex, 7f)
            )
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
        // The map key is kept as the tag, and setRightClick compares it with "true".
        radioButton.tag = id
        radioButton.text = name
        radioButton.gravity = Gravity.CENTER_VERTICAL
        radioButton.setOnCheckedChangeListener { compoundButton, b -> }
        radioButton.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

    }


}
