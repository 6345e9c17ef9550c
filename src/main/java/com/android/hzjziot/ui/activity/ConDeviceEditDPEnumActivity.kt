/*
 * Shows a settings screen that lets the user pick one enumerated value for a scene condition
 * received in the launching intent, and returns the edited condition to the caller. On start, the
 * condition's sub-id decides which fixed option set becomes a column of radio buttons in
 * lay_radio, with the first one preselected. When the right title is tapped, the checked button's
 * text is written into the condition's expression and display text. The condition is then sent
 * back as the "scenecon" extra with RESULT_OK.
 */
package com.android.hzjziot.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.DisplayUtil
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.google.gson.Gson
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import kotlinx.android.synthetic.main.activity_con_device_edit_d_p_enum.*

class ConDeviceEditDPEnumActivity:TSActivity<IBaseViewModel>() {

    // Set in initView and read again in setRightClick.
    private var sceneCondition: SceneCondition? = null
    override fun initView(savedInstanceState: Bundle?) {
        sceneCondition = intent.getSerializableExtra("sceneCondition") as SceneCondition?
        initParams(sceneCondition)
        Log.e("eee", Gson().toJson(sceneCondition))
    }

    private fun initParams(sceneCondition: SceneCondition?) {
        var map= mapOf<String,String>()
        // Only these two sub-ids produce options; any other id, or a null condition, leaves the
        // radio group empty.
        when(sceneCondition?.entitySubIds){
            "107"->{
                map = mapOf("FINE" to "FINE",  "GOOD" to "GOOD", "OK" to "OK", "BAD" to "BAD")

                addview(map)
            }
            "41"->{
                map = mapOf("1" to "1",  "2" to "2", "3" to "3", "4" to "4")
                addview(map)
            }
        }

    }

    private fun addview(stringMap: Map<String, String>) {
        // Buttons follow the map's insertion order, so index 0 is the first listed value.
        stringMap.values.forEachIndexed{ index, s ->
            val radioButton=RadioButton(this)
            setRaidBtnAttribute(radioButton,s,index)
            lay_radio.addView(radioButton)
            val params = radioButton.layoutParams as LinearLayout.LayoutParams
            // Margins can only be adjusted after addView, once the button holds its LinearLayout
            // params.
            params.setMargins(DisplayUtil.dp2px(this,15f),DisplayUtil.dp2px(this,7f),DisplayUtil.dp2px(this,15f),DisplayUtil.dp2px(this,7f))
            radioButton.layoutParams = params

        }
    }

    private fun setRaidBtnAttribute(radioBtn: RadioButton?, value:String, index:Int){
        if(null==radioBtn){
            return
        }

        // setRightClick finds the checked button by this id, so ids run 0..n-1 in option order.
        radioBtn.id=index;

        radioBtn.text=value
        radioBtn.gravity= Gravity.CENTER_VERTICAL
        if(index==0){
            radioBtn.isChecked=true;
        }
        radioBtn.setOnCheckedChangeListener{ buttonView, isChecked -> {

        }
        }
        radioBtn.layoutParams =LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    override fun getBodyLayoutId(): Int = R.layout.activity_con_device_edit_d_p_enum

    override fun setCenterTitle(): String = "设置"

    override fun setRightTitle(): String = "下一步"

    override fun createViewModel(): IBaseViewModel? = null

    override fun setRightClick() {
        val arr=sceneCondition?.expr
        if(null==arr ||arr.size!=1){

        }else{
            val arr1=arr?.get(0) as MutableList<Any>

            if(null==arr1||arr1.size!=3){

            }else{
                // Replaces the compared value, the third item of the single expression triple,
                // with the chosen option's text.
                arr1[2]=(findViewById<View>(lay_radio.checkedRadioButtonId) as RadioButton).text
                // Keeps the text before the first colon, e.g. "level:GOOD " with BAD chosen
                // becomes "level:BAD ".
                sceneCondition?.exprDisplay = sceneCondition?.exprDisplay?.substringBefore(':') + ':' + arr1[2] + ' '
            }
        }
        val intent=Intent()
        intent.putExtra("scenecon",sceneCondition)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }
}
