/*
 * Lets the user choose a threshold for a scene condition received through the intent and returns
 * the edited condition as the activity result. initView reads the condition, and initParms sets
 * the seekbar range and labels according to entitySubIds. The seekbar listener and the two image
 * buttons keep currnum, the seekbar progress and tv_num in step. setRightClick writes currnum into
 * the condition's expression and finishes. Progress is always a non-negative integer: for TVOC and
 * HCHO the screen shows it divided by 100, and for temperature it shows it minus 9.
 */
package com.android.hzjziot.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.StringUtils
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import kotlinx.android.synthetic.main.activity_device_d_p_edit_value.*

class DeviceDPEditValueActivity: TSActivity<IBaseViewModel>() {
    private var sceneCondition: SceneCondition? = null
    // Holds the raw seekbar progress rather than the shown value; for temperature, progress 0
    // means -9.
    private var currnum = 0
    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, sceneCondition stays null, no initParms branch matches, and the
        // seekbar keeps its layout defaults.
        sceneCondition = intent.getSerializableExtra("sceneCondition") as SceneCondition?
        initParms(sceneCondition)
    }

    private fun initParms(bean: SceneCondition?) {
        // Each pair of ids shares one configuration; an id not listed here leaves the seekbar and
        // labels as the layout defines them.
        when (bean?.entitySubIds) {
            "31", "103"  -> {
                // A maximum of 999 shows as 9.99 because the listener divides progress by 100.
                seekbar.max = 999
                tv_left.text = "0.00"
                tv_right.text = "9.99"
                tv_title.text = "TVOC (mg/m³)"
            }
            "33", "102" -> {
                seekbar.max = 999
                tv_left.text = "0"
                tv_right.text = "999"
                tv_title.text = "PM2.5"
            }
            "37", "104" -> {
                seekbar.max = 5000
                tv_left.text = "0"
                tv_right.text = "5000"
                tv_title.text = "co2 (ppm)"
            }
            "39", "101"-> {
                // 250 shows as 2.50, again through the division by 100.
                seekbar.max = 250
                tv_left.text = "0.00"
                tv_right.text = "2.50"
                tv_title.text = "HCHO (mg/m³)"
            }
            "9","106" -> {
                seekbar.max = 100
                tv_left.text = "0"
                tv_right.text = "100"
                tv_title.text = "湿度 (%Rh)"
            }
            // Temperature: seekbar progress 0..109 stands for -9..100
            "8","105" -> {
                seekbar.max = 109
                tv_left.text = "-9"
                tv_right.text = "100"
                tv_title.text = "温度 (°C)"
                // Set by hand because progress starts at 0, which stands for -9 here, and the
                // listener has not run yet.
                tv_num.text = "-9"
            }
        }
    }

    override fun getBodyLayoutId() = R.layout.activity_device_d_p_edit_value

    override fun setCenterTitle() = "设置"

    override fun setRightTitle() = "下一步"

    override fun setRightClick() {
        // Only a single expression with exactly three elements is rewritten, its third element
        // taking the value; otherwise the condition is returned unchanged. The list is changed in
        // place, so the edit travels inside sceneCondition.
        if (sceneCondition?.expr!=null && sceneCondition?.expr?.size == 1){
            val list = sceneCondition?.expr?.get(0) as MutableList<Any>
            if (list.size == 3){
                // Both temperature ids store currnum - 9, so progress 30 stores 21; every other id
                // stores raw progress, so an HCHO progress of 125 stores 125, not 1.25.
                if (!StringUtils.equalsIgnoreCase(sceneCondition?.entitySubIds,"105")){
                    if (!StringUtils.equalsIgnoreCase(sceneCondition?.entitySubIds,"8")){
                        list.set(2, currnum)
                    }else{
                        list.set(2, currnum - 9)
                    }

                }else{
                    list.set(2, currnum - 9)
                }

            }
        }

        // The caller reads the edited condition under the key "scenecon".
        val intent = Intent()
        intent.putExtra("scenecon", sceneCondition)
        setResult(RESULT_OK,intent)
        finish()
    }

    override fun initListener() {
        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // This runs for user drags and for code changes alike, so a button's
                // seekbar.progress assignment comes back here and rewrites tv_num in this format.
                currnum = progress
                when (sceneCondition?.entitySubIds) {
                    "31","39","103","101"  -> tv_num.text = (progress/100f).toString()
                    "8","105" -> tv_num.text = (progress-9).toString()
                    else -> tv_num.text = progress.toString()
                }
            }

        })
        img_left.setOnClickListener {
            when (sceneCondition?.entitySubIds) {
                "9","106","33", "102","31","103","37", "104", "39","101"  ->{
                    // Stops at 0, the seekbar minimum.
                    if (currnum == 0) return@setOnClickListener
                    currnum -= 1
                    tv_num.text = currnum.toString()
                }
                "8","105" -> {
                    if (currnum == 0) return@setOnClickListener
                    currnum -= 1
                    tv_num.text = (seekbar.progress - 9).toString()
                }
            }
            // When currnum changed, this triggers onProgressChanged, which sets currnum again and
            // redraws tv_num.
            seekbar.progress = currnum
        }
        img_right_up.setOnClickListener {
            when (sceneCondition?.entitySubIds) {
                "39","101"  ->{
                    // Each upper bound matches the seekbar.max that initParms set for the same
                    // ids.
                    if (currnum == 250) return@setOnClickListener
                    currnum += 1
                    tv_num.text = (currnum/100f).toString()

                }
                "31","103"  ->{
                    if (currnum == 999) return@setOnClickListener
                    currnum += 1
                    tv_num.text = (currnum/100f).toString()
                }
                "9","106" ->{
                    if (currnum == 100) return@setOnClickListener
                    currnum += 1
                    tv_num.text = currnum.toString()
                }
                "33", "102" ->{
                    if (currnum == 999) return@setOnClickListener
                    currnum += 1
                    tv_num.text = currnum.toString()
                }
                "8","105" -> {
                    if (currnum == 109) return@setOnClickListener
                    currnum += 1
                    tv_num.text = (seekbar.progress - 9).toString()
                }
                "37", "104" -> {
                    if (currnum == 5000) return@setOnClickListener
                    currnum += 1
                    tv_num.text = currnum.toString()
                }
            }
            seekbar.progress = currnum
        }
    }

    // This screen uses no view model.
    override fun createViewModel(): IBaseViewModel? {
        return null
    }
}
