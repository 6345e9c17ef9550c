/*
 * Lets the user pick one enum value for a device data point and returns it as a scene task.
 * ARouter injects deviceId, dpID and posi. initView loads the device's task operation list from
 * the Tuya scene manager and keeps the first entry whose dpId matches dpID. addview makes a radio
 * button for each entry of its tasks map, tagged with the key and labelled with the value, and the
 * first is checked. The right-title action puts the checked key, as a string, under the dpId in a
 * dp task. It returns the task with posi as RESULT_OK.
 */
package com.android.hzjziot.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.DisplayUtil
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import java.io.Serializable

class TaskSetEditEnumActivity : TSActivity<IBaseViewModel>() {
    @Autowired(name = "deviceId")
    @JvmField
    var deviceId: String? = null;
    /**
     * Stays null when no entry matches dpID; then addview gets null and adds nothing.
     */
    var taskbean: TaskListBean? = null;
    @Autowired(name = "dpID")
    @JvmField
    var dpID:String? = "0"
    @Autowired(name = "posi")
    @JvmField
    var posi:Int? =-1

    override fun initView(savedInstanceState: Bundle?) {
        TuyaHomeSdk.getSceneManagerInstance().getDeviceTaskOperationList(deviceId, object : ITuyaResultCallback<List<TaskListBean>> {
            override fun onSuccess(result: List<TaskListBean>) {
                Logger.json(Gson().toJson(result))
                // An empty list leaves the screen with no options.
                if (result.isEmpty()) return;
                for (bean in result) {
                    // Only the first entry with a matching dpId is used.
                    if (bean.dpId == dpID!!.toLong()) {
                        taskbean = bean;
                        break
                    }
                }
                addview(taskbean?.tasks)
            }

            override fun onError(errorCode: String, errorMessage: String) {
                showSnackErrorMessage(errorMessage)
            }
        })
    }

    /**
     * The keys come in LinkedHashMap insertion order, so the buttons follow it and the first key
     * is pre-selected.
     */
    private fun addview(stringMap: LinkedHashMap<Any, String>?) {
        if (stringMap == null) return;
        val indexmap = stringMap.keys



        indexmap.forEachIndexed { index, it ->
            var btn = RadioButton(this)
            val data = stringMap.get(it)
            setRaidBtnAttribute(btn, data, it)
            // The RadioGroup assigns a generated id to each added button, which
            // checkedRadioButtonId later returns.
            findViewById<RadioGroup>(R.id.lay_radio).addView(btn)
            // The cast holds because RadioGroup is a LinearLayout and the params were set in
            // setRaidBtnAttribute.
            val layoutParams = btn.getLayoutParams() as LinearLayout.LayoutParams
            // Adds 15dp of margin on the left and right and 7dp on the top and bottom, converted
            // to pixels.
            layoutParams.setMargins(
                    DisplayUtil.dp2px(this,15f),
                    DisplayUtil.dp2px(this,7f),
                    DisplayUtil.dp2px(this,15f),
                    DisplayUtil.dp2px(this,7f))
            btn.setLayoutParams(layoutParams)
            // Pre-checking the first option means a value is selected even without a tap.
            if (index==0) {
                btn.setChecked(true)
            }
        }
    }


    private fun setRaidBtnAttribute(button: RadioButton?, value:String?, tag: Any?) {
        if (button == null) {
            return
        }
        // The tag stores the enum key, which setRightClick sends; the text shows its label.
        button.tag = tag
        button.text = value
        button.gravity = Gravity.CENTER_VERTICAL
        button.setOnCheckedChangeListener { buttonView, isChecked ->
        }

        button.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)


    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_task_set_list
    }

    override fun createViewModel(): IBaseViewModel? {
        return null
    }

    override fun setCenterTitle(): String {
        return getString(R.string.user_set)
    }

    override fun setRightTitle(): String? {
        return getString(R.string.user_next_text)

    }

    override fun setRightClick() {

        // The device must be in the Tuya data cache; a null result throws here.
        var deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId)!!
        // With no checked button the method returns, and the screen stays open.
        val view = findViewById<RadioButton>(findViewById<RadioGroup>(R.id.lay_radio).checkedRadioButtonId) ?: return
        val data = view.tag
        var datamap = HashMap<String, Any>()
        // The key is sent as its string form, so dpId 3 with key "low" gives {"3": "low"}.
        datamap.put("${taskbean?.dpId}", "${data}")
        val sceneTask = SceneTask.createDpTask(deviceBean.devId, datamap);
        val intent = Intent()
        intent.putExtra("sceneTask", sceneTask)
        // The cast to Serializable makes the Intent store posi as a nullable Int.
        intent.putExtra("posi", posi as Serializable?)
        setResult(Activity.RESULT_OK,intent)
        finish()


    }
}
