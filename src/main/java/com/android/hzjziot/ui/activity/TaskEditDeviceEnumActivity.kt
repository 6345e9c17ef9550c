/*
 * Lets the user pick one value for a scene task's executor property and returns the edited task to
 * the caller. initView reads the SceneTask from the "sceneTask" extra. initParams chooses a fixed
 * option set from which key the executor map contains, and addview turns each option into a radio
 * button. The right-title click reads the checked button, writes its value into the executor map
 * and finishes with RESULT_OK.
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
import com.android.baselibrary.utils.StringUtils
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.tuya.smart.home.sdk.bean.scene.SceneTask

class TaskEditDeviceEnumActivity : TSActivity<IBaseViewModel>() {
    /**
     * Set in initView and read again in setRightClick, so the click handler works on the same task
     * the options were built from.
     */
    private var sceneTask: SceneTask? = null

    override fun initView(savedInstanceState: Bundle?) {
        sceneTask = intent.getSerializableExtra("sceneTask") as SceneTask?
        initParams(sceneTask)
    }

    private fun initParams(sceneTask: SceneTask?) {
        val executorProperty = sceneTask?.executorProperty
        // Key "12" is tested first, so a map holding both "12" and "1" gets the three numeric
        // options. A map with none of the three keys gets no buttons.
        when {
            executorProperty!!.containsKey("12") -> {
                val enums = linkedMapOf("1" to "1", "2" to "2", "3" to "3")
                addview(enums)
            }
            executorProperty.containsKey("1") -> {
                val enums = linkedMapOf("1" to "开启", "2" to "关闭")
                addview(enums)
            }
            executorProperty.containsKey("2") -> {
                val enums = linkedMapOf("1" to "1", "2" to "2", "3" to "3", "4" to "4")
                addview(enums)
            }
        }
    }

    private fun addview(enums: Map<String, String>) {
        var i = 0
        // Buttons follow the linked map's insertion order and take ids 0, 1, 2… from i. For
        // example, key "2" yields ids 0–3 labelled "1"–"4".
        enums.values.forEach {
            val radioButton: RadioButton = RadioButton(this@TaskEditDeviceEnumActivity)
            setRaidBtnAttribute(radioButton, it, i)
            findViewById<RadioGroup>(R.id.lay_radio).addView(radioButton)
            // Layout params are read back after addView to add 15dp horizontal and 7dp vertical
            // margins.
            val params = radioButton.layoutParams as LinearLayout.LayoutParams
            params.setMargins(DisplayUtil.dp2px(this, 15F), DisplayUtil.dp2px(this, 7F), DisplayUtil.dp2px(this, 15F), DisplayUtil.dp2px(this, 7F))
            radioButton.layoutParams = params
            i++

        }
    }

    private fun setRaidBtnAttribute(radioButton: RadioButton?, name: String, id: Int) {
        if (radioButton == null) {
            return
        }
        radioButton.id = id
        radioButton.text = name
        radioButton.gravity = Gravity.CENTER_VERTICAL
        // Pre-checking id 0 means a button is already selected if the user taps next without
        // choosing.
        if (id == 0) {
            radioButton.isChecked = true
        }
        radioButton.setOnCheckedChangeListener { buttonView, isChecked ->

        }
        //设置大小
        val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        radioButton.layoutParams = layoutParams
    }

    override fun setRightTitle(): String? {
        return "下一步"
    }

    override fun setRightClick() {
        val executorProperty = sceneTask?.executorProperty as HashMap<String, Any>
        // Only a single-entry executor map is updated; otherwise the task goes back with its map
        // unchanged.
        if (executorProperty.size == 1) {
            val hashMap=executorProperty
            for (key in executorProperty.keys){
                // checkedRadioButtonId is one of the 0-based ids assigned in addview.
                val radioButton=findViewById<RadioButton>(findViewById<RadioGroup>(R.id.lay_radio).checkedRadioButtonId)
                when(key){
                    "12"->{
                        hashMap[key]=radioButton.text.toString()
                    }
                    "2"->{
                        hashMap[key]=radioButton.text.toString()
                    }
                    "1"->{
                        // Key "1" stores a Boolean, true only when the label equals "开启", so "关闭"
                        // gives false. Keys "12" and "2" store the label text.
                        hashMap[key]=StringUtils.equalsIgnoreCase(radioButton.text.toString(), "开启")
                    }
                }
            }
        }
        // The result carries the task under the same "sceneTask" key it arrived with.
        val intent = Intent()
        intent.putExtra("sceneTask", sceneTask)
        setResult(Activity.RESULT_OK, intent)
        finish()

    }

    override fun setCenterTitle(): String {
        return "设置"
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_task_edit_device_enum
    }

    override fun createViewModel(): IBaseViewModel? {
        return null
    }
}
