/*
 * Lets the user set a numeric threshold for a temperature or wind speed weather condition, choose
 * a comparison and a city, and builds a scene condition from them. The "bean" extra's type sets
 * the seek bar range, and currnum holds the raw seek bar progress. The seek bar listener keeps
 * currnum in step with drags, and the minus and plus buttons move currnum and then write it back
 * to the bar. The city comes back from the city list for request 400. The right title click maps
 * the checked radio button to an operator, turns currnum into the real value, broadcasts a
 * value-rule condition and closes the earlier screens.
 */
package com.android.hzjziot.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.android.baselibrary.base.BaseApplication
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean
import com.tuya.smart.home.sdk.bean.scene.condition.rule.ValueRule

import kotlinx.android.synthetic.main.activity_condition_set1.*

class ConditionWeatherValueAcy : TSActivity<IBaseViewModel>() {
    private var listBean: ConditionListBean? = null
    private var city: PlaceFacadeBean? = null
    // Raw progress, not the shown value: for temperature, progress 0..80 stands for -40..40 °C;
    // for wind speed, progress equals m/s.
    private var currnum: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        listBean = getIntent().getSerializableExtra("bean") as ConditionListBean
        initParams(listBean)
    }

    private fun initParams(listBean: ConditionListBean?) {
        // The property is read as JSON so the wind speed branch can take its "max".
        var jsonObject = JSONObject.toJSON(listBean?.property) as JSONObject
        val type = listBean!!.getType()
        // Temperature uses a fixed bar of 0..80, and the starting label of -40 matches progress 0.
        if (type == "temp") {
            seekbar.max = 80
            tv_left_seer.setText("-40")
            tv_right_seer.setText("40")
            tv_title.setText("${listBean.entityName} (°C)")
            tv_num.setText("-40")
        } else if (type == "windSpeed") {
            // getIntValue yields 0 when "max" is missing, which leaves a bar with range 0..0.
            val maxSpeed = jsonObject.getIntValue("max")
            seekbar.max = maxSpeed
            tv_left_seer.setText("0")
            tv_right_seer.setText("$maxSpeed")
            tv_title.setText("${listBean.entityName} (m/s)")
            tv_num.setText("0")
        }

    }

    override fun initListener() {
        lay_city.setOnClickListener {
            ARouter.getInstance()
                .build("/CityList/aty")
                .navigation(this, 400)
        }
        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Copying the progress lets the step buttons continue from wherever the user
                // dragged to.
                currnum = progress
                val type = listBean?.getType()
                if (type == "temp") {
                    // For example, progress 65 is shown as 25.
                    tv_num.setText("${progress - 40}")
                } else if (type == "windSpeed") {
                    tv_num.setText("${progress}")
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        img_left.setOnClickListener {
            val type = listBean?.getType()
            if (type == "temp") {
                // Both types share a lower bound of 0 on the raw progress.
                if (currnum == 0) {
                    return@setOnClickListener
                }
                currnum--
                tv_num?.setText("${seekbar.progress - 40}")
            } else if (type == "windSpeed") {
                if (currnum == 0) {
                    return@setOnClickListener
                }
                currnum--
                tv_num?.setText("${currnum}")
            }
            // Setting the progress fires onProgressChanged, which rewrites tv_num from the new
            // progress.
            seekbar.progress = currnum
        }
        img_right_up.setOnClickListener {
            val type = listBean?.getType()
            if (type == "temp") {
                // 80 is the temperature seek bar maximum set in initParams.
                if (currnum == 80) {
                    return@setOnClickListener
                }
                currnum++
                tv_num?.setText("${seekbar.progress - 40}")
            } else if (type == "windSpeed") {
                // Stops at the "max" read into the seek bar.
                if (currnum == seekbar.max) {
                    return@setOnClickListener
                }
                currnum++
                tv_num?.setText("${currnum}")
            }
            seekbar.progress = currnum
        }
    }

    override fun createViewModel(): IBaseViewModel? {
        return null

    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_condition_set1
    }

    override fun setCenterTitle(): String {
        return getString(R.string.user_set)

    }

    override fun setRightTitle(): String {
        return getString(R.string.user_next_text)
    }

    override fun setRightClick() {
        if (city == null) {
            showSnackWarningMessage("请选择城市～")
            return
        }

        var checkedRadioButtonId = radio_group.checkedRadioButtonId
        var ruleStr: String? = null
        // The checked button picks the operator; if no id matches, ruleStr stays null.
        when (checkedRadioButtonId) {
            R.id.radio_less -> ruleStr = "<"
            R.id.radio_equally -> ruleStr = "=="
            R.id.radio_thanks -> ruleStr = ">"
        }
        // The seek bar for temperature starts at -40
        if (listBean?.getType().equals("temp", false))
            // For example, a raw value of 65 becomes 25 °C in the rule.
            currnum -= 40
        val expr = ValueRule.newInstance(listBean?.getType(), ruleStr, currnum)
        val conditionBean =
            SceneCondition.createWeatherCondition(city, listBean?.getType(), expr)

        // This is the same action the enum screen sends, so one receiver handles both kinds of
        // weather condition.
        val intent = Intent("com.android.user.addcondition")
        intent.putExtra("conditionBean", conditionBean)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        BaseApplication.finishActivity(AddConditionActivity::class.java)
        BaseApplication.finishActivity(WeatherChangeActivity::class.java)

        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when (requestCode) {
                // 400 is the request code that initListener uses for the city list.
                400 -> {
                    city = data.getSerializableExtra("cityBean") as PlaceFacadeBean
                    lay_city.setRightText(city?.city)
                }
            }
        }
    }
}
