/*
 * Lets the user build a numeric device condition for a scene. The JSON "bean" extra is parsed into
 * a TaskListBean, and its ValueSchemaBean sets the seekbar range and the labels. The seekbar and
 * the two step buttons share currnum, which holds an offset from the schema minimum. When the
 * right title is clicked, the checked radio button supplies the comparison operator, and a
 * ValueRule and SceneCondition are built from it. With posi at -1 the condition is broadcast
 * locally and the activities that picked it are closed. Otherwise the condition is returned as the
 * activity result together with posi. The listeners read valueSchemaBean, so initView must have
 * set it first.
 */
package com.android.hzjziot.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.baselibrary.base.BaseApplication
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.tuya.smart.android.device.bean.ValueSchemaBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.condition.rule.ValueRule
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import kotlinx.android.synthetic.main.activity_device_d_p_value.*

import kotlin.math.pow

class DeviceDPValueActivity : TSActivity<IBaseViewModel>() {


    var deviceId:String?= null
    var bean: String? = null
    var posi:Int?= -1

    lateinit var taskbean: TaskListBean

    lateinit var valueSchemaBean : ValueSchemaBean
    private var currnum = 0
    override fun initView(savedInstanceState: Bundle?) {
        taskbean = Gson().fromJson(bean,TaskListBean::class.java)
        valueSchemaBean = taskbean.valueSchemaBean
        if(taskbean==null){
            return
        }

        // Progress runs from 0 up to the width of the range; for example, min 10 and max 100 give
        // progress 0..90.
        seekbar.max = (valueSchemaBean.max - valueSchemaBean.min)

        tv_left.text = valueSchemaBean.min.toString()
        tv_right.text = valueSchemaBean.max.toString()

        tv_title.text ="单位：${valueSchemaBean.unit}"

        tv_num.text = valueSchemaBean.min.toString()
    }

    override fun initListener() {
        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                currnum = progress
                // The label shows the real value, (progress + min) / 10^scale; for example,
                // progress 40, min 10 and scale 1 show 5.0.
                tv_num.text = ((progress + valueSchemaBean.min) / 10.0.pow(valueSchemaBean.scale.toDouble())).toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        img_left.setOnClickListener {
            // Progress 0 is the schema minimum, so the decrement stops there.
            if(currnum==0){
                return@setOnClickListener
            }else{
                // Setting seekbar.progress fires onProgressChanged, which updates both currnum and
                // the label.
                currnum--
                seekbar.progress = currnum
            }
        }

        img_right_up.setOnClickListener {
            // This upper bound is the same as seekbar.max, so the button cannot step past the
            // schema maximum.
            if (currnum == valueSchemaBean.max - valueSchemaBean.min) {
                return@setOnClickListener
            } else {
                currnum++
                seekbar.progress = currnum
            }
        }
    }

    override fun setCenterTitle(): String {
        return getString(R.string.user_set)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_device_d_p_value
    }

    override fun createViewModel()= null

    override fun setRightTitle(): String {
        return  getString(R.string.user_next_text)
    }

    override fun setRightClick() {
        val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId)!!

        var operator :String ?= null
        // If no radio button is checked, operator stays null.
        when(lay_group.checkedRadioButtonId){
            R.id.rb_high->{
                operator = ">"
            }

            R.id.rb_better->{
                operator = "=="
            }

            R.id.rb_low->{
                operator = "<"
            }
        }

        // the seekbar progress is an offset from the minimum; turn it into the actual dp value
        currnum += valueSchemaBean.min
        // The rule key is "dp" followed by dpId, and the value is the raw unscaled integer.
        val rule = ValueRule.newInstance("dp${taskbean.dpId}", operator,currnum.toLong())
        Logger.e(Gson().toJson(rule))
        val condition = SceneCondition.createDevCondition(deviceBean,taskbean.dpId.toString(),rule)
        condition.iconUrl = deviceBean.iconUrl
        // The display text uses the scaled value; for example, currnum 50 with scale 1 gives
        // "name:> 5.0 unit".
        condition.exprDisplay = (taskbean.name+":"+operator+" "+(currnum/10.0.pow(valueSchemaBean.scale.toDouble()))+" "+taskbean.valueSchemaBean.unit)

        // posi of -1 takes the broadcast path; any other value is sent back through setResult.
        if(posi!=null&&posi==-1){
            val intent = Intent("com.android.user.addcondition")
            intent.putExtra("conditionBean", condition)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            // Finishing these activities means that closing this screen returns past the whole
            // condition-picking flow.
            BaseApplication.finishActivity(AddConditionActivity::class.java)
            BaseApplication.finishActivity(ConditionDeviceListActitvty::class.java)
            BaseApplication.finishActivity(DeviceConditionDPListActitvty::class.java)
        }else{
            val intent = Intent()
            intent.putExtra("scenecon", condition)
            intent.putExtra("posi", posi)
            setResult(Activity.RESULT_OK, intent)
        }


        finish()
    }
}
