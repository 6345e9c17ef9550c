/*
 * Lets the user pick one value of a weather condition that has a fixed set of choices, plus a
 * city, and turns the pair into a scene condition. initView reads the condition bean from the
 * "bean" extra and adds one radio button per entry of its property's "enums" map. Tapping the city
 * row opens the city list for request 400, and onActivityResult stores the returned city. The
 * right title click requires that city. It builds an enum rule from the checked button's text,
 * broadcasts the condition locally, then closes the two earlier activities and this one.
 */
package com.android.hzjziot.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.parser.Feature
import com.android.baselibrary.base.BaseApplication
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.DisplayUtil
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean
import com.tuya.smart.home.sdk.bean.scene.condition.rule.EnumRule

import kotlinx.android.synthetic.main.activity_condition_set_list.*

class ConditionWeatherEnumActivity : TSActivity<IBaseViewModel>() {
    // Set once in initView; its type names the rule and its property supplies the choices.
    private var listBean: ConditionListBean? = null
    // Stays null until a city comes back from the city list, and setRightClick stops with a
    // warning while it is null.
    private var city: PlaceFacadeBean? = null


    override fun initView(savedInstanceState: Bundle?) {
        // The cast throws if the extra is absent or of another class.
        listBean = getIntent().getSerializableExtra("bean") as ConditionListBean

        initParams(listBean)
    }

    override fun initListener() {
        lay_city.setOnClickListener {
            ARouter.getInstance()
                .build("/CityList/aty")
                .navigation(this, 400)
        }
    }

    private fun initParams(listBean: ConditionListBean?) {
        // Converting the property to a fastjson object lets its "enums" entry be read by key.
        val jsonObject = JSONObject.toJSON(listBean!!.property) as JSONObject
        // The "enums" value is turned into text and parsed again with OrderedField, so the map
        // keeps its key order, which becomes the button order; only the values are shown.
        val listAstring = JSON.parse("${jsonObject.get("enums")}", Feature.OrderedField) as Map<String, String>
        addview(listAstring)
    }

    private fun addview(stringMap: Map<String, String>) {
        // c is both the button index and its view id, so three enum values give ids 0, 1 and 2.
        var c = 0
        for (value in stringMap.values) {
            val raidBtn = RadioButton(this)
            setRaidBtnAttribute(raidBtn, value, c)
            lay_radio.addView(raidBtn)
            // After addView the button holds the LinearLayout params set in setRaidBtnAttribute,
            // so this cast matches them.
            val params = raidBtn.layoutParams as LinearLayout.LayoutParams
            params.setMargins(
                DisplayUtil.dp2px(this, 15.0f), DisplayUtil.dp2px(this, 7.0f)
                , DisplayUtil.dp2px(this, 15.0f), DisplayUtil.dp2px(this, 7.0f)
            )

            raidBtn.setLayoutParams(params)
            c++
        }
    }

    private fun setRaidBtnAttribute(raidBtn: RadioButton?, text: String, id: Int) {
        if (raidBtn == null)
            return
        // The first button starts checked, so a checked id exists even if the user taps nothing.
        if (id == 0)
            raidBtn.setChecked(true)
        raidBtn.id = id
        raidBtn.text = text
        raidBtn.gravity = Gravity.CENTER_VERTICAL
        raidBtn.setOnCheckedChangeListener { _, _ ->
        }
        raidBtn.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun createViewModel(): IBaseViewModel? {
        return null
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_condition_set_list
    }

    override fun setCenterTitle(): String {
        return getString(R.string.timing)
    }

    override fun setRightTitle(): String {
        return getString(R.string.user_next_text)

    }

    override fun setRightClick() {
        if (city == null) {
            showSnackWarningMessage(getString(R.string.user_locationing))
            return
        }
        // The checked button's label is passed as the rule value.
        val checkedRadioButtonId = lay_radio.checkedRadioButtonId
        val btn = findViewById<View>(checkedRadioButtonId) as RadioButton
        var expr = EnumRule.newInstance(listBean?.type, btn.text.toString())
        val conditionBean =
            SceneCondition.createWeatherCondition(city, listBean?.type, expr)

        // Receivers registered for this action get the new condition before the earlier screens
        // are closed.
        val intent = Intent("com.android.user.addcondition")
        intent.putExtra("conditionBean", conditionBean)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        BaseApplication.finishActivity(WeatherChangeActivity::class.java)
        BaseApplication.finishActivity(AddConditionActivity::class.java)

        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when (requestCode) {
                // 400 is the request code used when opening the city list in initListener.
                400 -> {
                    city = data.getSerializableExtra("cityBean") as PlaceFacadeBean
                    lay_city.setRightText(city?.city)
                }
            }

        }

    }
}
