/*
 * Lets the user build a device-value scene condition by choosing a comparison and a value inside
 * one data point's range, then returns it to the caller. initView asks the view model for the
 * device's tasks, and the view model answers through returnTaskList, which picks the matching task
 * and sizes the seek bar. The seek bar and the two step buttons share currnum as an offset from
 * the schema minimum. setRightClick turns that offset back into a raw value, wraps it in a
 * ValueRule and a SceneCondition, and hands it back as the activity result.
 */
package com.android.hzjziot.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar

import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.view.IDeviceConDPValueView
import com.android.hzjziot.viewmodel.vm.DeviceConDPValueViewModel
import com.android.hzjziot.viewmodel.vm.i.IDeviceConDPValueViewModel
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.tuya.smart.android.device.bean.ValueSchemaBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.condition.rule.ValueRule
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean

import kotlinx.android.synthetic.main.activity_con_schem_value.*
import kotlin.math.pow

class ConSchemValueActivity : TSActivity<IDeviceConDPValueViewModel>(),
    IDeviceConDPValueView {
    @JvmField
    var deviceId: String? = null

    @JvmField
    var dpID: String =""

    @JvmField
    var posi: Int? = -1

    /**
     * Both are set only in returnTaskList; setRightClick checks valueSchemaBean before it reads
     * either.
     */
    lateinit var taskbean: TaskListBean
    lateinit var valueSchemaBean: ValueSchemaBean

    override fun createViewModel(): IBaseViewModel {
        return DeviceConDPValueViewModel(this)
    }

    /**
     * Seek bar position counted from valueSchemaBean.min, so 0 means the minimum and max - min
     * means the maximum.
     */
    private var currnum: Int = 0
    /**
     * Keeps the task whose dpId matches dpID; dpID must parse as a Long, and if nothing matches,
     * valueSchemaBean stays uninitialized and the screen shows no range.
     */
    override fun returnTaskList(result: List<TaskListBean>) {
        for(i in result){
            if(i.dpId==dpID.toLong()) {
                taskbean = i
                valueSchemaBean = taskbean.valueSchemaBean
                break
            }
        }
        if (!::valueSchemaBean.isInitialized) return

        // The bar has max - min steps; for example, min 10 and max 50 give a bar from 0 to 40.
        seekbar.max = valueSchemaBean.max - valueSchemaBean.min
        tv_left.text = valueSchemaBean.min.toString()
        tv_right.text = valueSchemaBean.max.toString()
        tv_title.text = "单位：" + valueSchemaBean.unit
        // Shown values are raw / 10^scale; for example, min 10 with scale 1 displays 1.0.
        tv_num.text = (valueSchemaBean.min / 10.0.pow(valueSchemaBean.scale)).toString()

    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel?.getDpTask(deviceId)
    }

    override fun initListener() {
        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                currnum = progress
                // Adds the minimum back before scaling; for example, progress 25, min 10 and scale
                // 1 display 3.5.
                tv_num.text =
                    ((progress + valueSchemaBean.min) / 10.0.pow(valueSchemaBean.scale)).toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        img_left.setOnClickListener {
            // Stops at the bar's lower end. Setting progress below fires onProgressChanged, which
            // refreshes tv_num.
            if (currnum == 0) return@setOnClickListener
            currnum--
            seekbar.progress = currnum
        }
        img_right_up.setOnClickListener {
            // Stops at the bar's upper end, which is max - min.
            if (currnum == valueSchemaBean.max - valueSchemaBean.min) return@setOnClickListener
            currnum++
            seekbar.progress = currnum
        }
    }

    override fun setCenterTitle(): String {
        return getString(R.string.user_set)
    }

    override fun setRightClick() {
        if (!::valueSchemaBean.isInitialized) return
        val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId)!!
        var str: String? = null
        // If no radio button is checked, str stays null.
        when (lay_group.checkedRadioButtonId) {
            R.id.rb1 -> {
                str = "<"
            }
            R.id.rb2 -> {
                str = "=="
            }
            R.id.rb3 -> {
                str = ">"
            }
        }
        // 进度是相对于最小值的偏移量
        currnum = currnum + valueSchemaBean.min
        // currnum now holds the raw value, for example offset 25 + min 10 = 35. The rule is keyed
        // as "dp" plus the task's dp id.
        val valueRule = ValueRule.newInstance("dp" + taskbean.dpId, str, currnum)
        Logger.e(Gson().toJson(valueRule))
        val condition = SceneCondition.createDevCondition(
            deviceBean, taskbean.dpId.toString(), valueRule
        )
        condition.iconUrl = deviceBean.iconUrl
        // The label shows the scaled value, so raw 35 with scale 1 reads 3.5 followed by the unit.
        condition.exprDisplay =
            taskbean.name + ":" + str + " " + currnum / 10.0.pow(valueSchemaBean.scale) + " " + taskbean.valueSchemaBean.unit

        // A result is set only when posi is null or not -1. With the default -1, the activity
        // finishes with no result data.
        if (posi == null || posi != -1) {
            val intent = Intent()
            intent.putExtra("scenecon", condition)
            intent.putExtra("posi", posi)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    override fun setRightTitle(): String {
        return getString(R.string.user_next_text)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_con_schem_value
    }
}
