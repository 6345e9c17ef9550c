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
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean

/**
 * Adds an action that sets one enum data point: the options of the data point ("bean", TaskListBean
 * JSON) of device "deviceId" as radio buttons, the first checked. The action goes out by the
 * addtask broadcast and the whole add-action chain closes.
 */
open class TaskSetEnumActivity : TSActivity<IBaseViewModel>() {
    /**
     * Stays null when the "bean" extra is missing or unparsable, and then setRightClick sends
     * nothing.
     */
    protected var taskbean: TaskListBean? = null

    override fun getBodyLayoutId() = R.layout.activity_task_set_list

    override fun createViewModel(): IBaseViewModel? = null

    override fun setCenterTitle(): String = getString(R.string.user_set)

    override fun setRightTitle(): String? = getString(R.string.user_next_text)

    override fun initView(savedInstanceState: Bundle?) {
        taskbean = Gson().fromJson(intent.getStringExtra("bean"), TaskListBean::class.java)
        val group = findViewById<RadioGroup>(R.id.lay_radio)
        // Options appear in the map's own iteration order. Only the first is checked, so an empty
        // option map leaves nothing checked and setRightClick returns without sending.
        taskbean?.tasks?.entries?.forEachIndexed { index, e ->
            val btn = RadioButton(this)
            // The option key is kept as the tag; setRightClick reads it back as the value.
            btn.tag = e.key
            btn.text = e.value
            btn.gravity = Gravity.CENTER_VERTICAL
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(DisplayUtil.dp2px(this, 15f), DisplayUtil.dp2px(this, 7f),
                    DisplayUtil.dp2px(this, 15f), DisplayUtil.dp2px(this, 7f))
            group.addView(btn, params)
            if (index == 0) btn.isChecked = true
        }
    }

    /** The value sent for the checked option: the enum key as a string. */
    protected open fun value(tag: Any?): Any = "$tag"

    /**
     * The buttons get no id here. RadioGroup gives each added child a generated id, which
     * checkedRadioButtonId returns. With nothing checked the id is -1 and this is null.
     */
    protected fun checked(): RadioButton? = findViewById(findViewById<RadioGroup>(R.id.lay_radio).checkedRadioButtonId)

    override fun setRightClick() {
        val bean = taskbean ?: return
        val checked = checked() ?: return
        // The dp id becomes the map key as a string. For example, dpId 3 with option "low" sends
        // {"3": "low"}, and the bool subclass sends {"3": true}.
        val task = SceneTask.createDpTask(intent.getStringExtra("deviceId"), hashMapOf<String, Any>("${bean.dpId}" to value(checked.tag)))
        // The action is broadcast before any screen of the chain closes, so listeners get it while
        // the list behind is still alive.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("com.android.user.addtask").putExtra("taskBean", task))
        BaseApplication.finishActivity(AddTaskActivity::class.java)
        BaseApplication.finishActivity(TaskDeviceListActitvty::class.java)
        BaseApplication.finishActivity(DeviceTaskDPListActitvty::class.java)
        finish()
    }
}
