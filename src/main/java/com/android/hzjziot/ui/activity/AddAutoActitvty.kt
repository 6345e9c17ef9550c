/*
 * Builds or edits an automation scene on one screen: a name, a list of conditions, a list of
 * tasks, a match mode and an optional time precondition. New conditions and tasks come from other
 * screens as local broadcasts, which LocalReceiver appends to the two adapters. Edits to existing
 * items come back through onActivityResult, keyed by request code: 400 for conditions, 500 for
 * tasks and 300 for the time precondition. When sceneId is set, initView asks the view model for
 * the scene, and returnScene fills the fields and lists. Saving from the right title either
 * creates a new scene or writes the fields into the loaded bean and calls editScene.
 */
package com.android.hzjziot.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.StringUtils
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.baselibrary.widget.CommonBottonDialog
import com.android.baselibrary.widget.InfoItemLayout
import com.android.hzjziot.R
import com.android.hzjziot.adapter.ConditionAdapter
import com.android.hzjziot.adapter.TaskAdapter
import com.android.hzjziot.view.IAddAutoView
import com.android.hzjziot.viewmodel.vm.AddAutoViewModel
import com.android.hzjziot.viewmodel.vm.i.IAddAutoViewModel
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.PreCondition
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.SceneTask

/**
 * Implements IAddAutoView so the view model can hand the loaded scene back through returnScene.
 */
class AddAutoActitvty : TSActivity<IAddAutoViewModel>(), IAddAutoView {
    private var condAdapter: ConditionAdapter? = null
    private var actionAdapter: TaskAdapter? = null
    private var localReceiver: LocalReceiver? = null
    private var intentFilter: IntentFilter? = null
    private var localBroadcastManager: LocalBroadcastManager? = null
    private var mBackKeyPressed = false
    /**
     * Match mode, copied into matchType on save. The default 2 is the same value the first item of
     * the mode dialog sets.
     */
    private var mode: Int = 2
    /**
     * Set when a condition row is clicked. onActivityResult uses the position carried back in the
     * result Intent instead of this field.
     */
    private var posi: Int = -1
    /**
     * At most one precondition is kept here. It comes from the request 300 result or from the
     * first entry of a loaded scene.
     */
    private var proCondition: PreCondition? = null
    /**
     * Scene delivered by returnScene. The edit path mutates this object and passes it to
     * editScene.
     */
    private var bean: SceneBean? = null
    /**
     * A non-null value selects edit mode: initView loads the scene and setRightClick edits it
     * instead of creating one. JvmField exposes it as a plain field with no accessor.
     */
    @JvmField
    var sceneId: String? = null

    override fun createViewModel(): IBaseViewModel {
        return AddAutoViewModel(this)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_add_auto
    }

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener {
            showEditDialog()
        }
        localBroadcastManager = LocalBroadcastManager.getInstance(this)

        intentFilter = IntentFilter()
        intentFilter?.addAction("com.android.user.addcondition")
        intentFilter?.addAction("com.android.user.addtask")
        localReceiver = LocalReceiver()
        // The receiver only reacts to these two action strings, and senders must use the same
        // ones. It is unregistered in onDestroy.
        localBroadcastManager!!.registerReceiver(localReceiver!!, intentFilter!!)
        initCondlist()
        initActionlist()
        // The scene loads only when an id was supplied, and the result arrives asynchronously in
        // returnScene.
        sceneId?.run {
            viewModel?.getSceneDatail(sceneId!!)
        }
    }

    override fun initListener() {

        findViewById<TextView>(R.id.tv_tiaojian).setOnClickListener {
            // Tapping the label opens the match-mode picker.
            showAllDialog()
        }
        findViewById<ImageView>(R.id.btn_add_tiaojian).setOnClickListener {
            // The condition and task screens are opened without a request code, so their results
            // come back as broadcasts to LocalReceiver, not through onActivityResult.
            ARouter.getInstance().build("/AddCondition/aty").navigation()
        }
        findViewById<ImageView>(R.id.btn_add_renwu).setOnClickListener {
            ARouter.getInstance().build("/AddTask/aty").navigation()
        }
        findViewById<InfoItemLayout>(R.id.lay_time).setOnClickListener {
            // Request code 300 routes the chosen PreCondition back to onActivityResult.
            ARouter.getInstance().build("/SceneSetTime/aty")
                    .navigation(this@AddAutoActitvty, 300)
        }
    }

    override fun setCenterTitle(): String {
        return getString(R.string.user_add_area)
    }

    override fun setRightTitle(): String {
        return getString(R.string.user_save)
    }

    /**
     * Confirmation shared by the toolbar navigation and the back key. Only the positive button
     * finishes the activity, and the negative one just dismisses the dialog.
     */
    private fun showEditDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.user_promit))
        builder.setMessage(getString(R.string.user_sure_exit))
        builder.setPositiveButton(getString(R.string.user_sure)) { dialog, which ->
            finish()
        }
        builder.setNegativeButton(getString(R.string.user_cancel), { dialog, which -> })
        builder.show()
    }

    private fun initCondlist() {
        findViewById<RecyclerView>(R.id.list_con).layoutManager = LinearLayoutManager(this)
        condAdapter = ConditionAdapter(R.layout.condition_list_item, ArrayList<SceneCondition>())
        condAdapter?.addChildClickViewIds(R.id.tv_delet, R.id.lay_balck)
        // Child clicks are handled by view id: the delete view removes the row, and the row body
        // opens an editor. Each editor request carries posi so its result can be put back at the
        // same index.
        condAdapter?.setOnItemChildClickListener { adapter, view, posi ->
            val item = adapter.getItem(posi) as SceneCondition
            this.posi = posi
            when (view.id) {
                R.id.tv_delet -> {
                    condAdapter?.remove(posi)
                }
                R.id.lay_balck -> {
                    // For entityType 1, the device schema is looked up by entityId and the data
                    // point entitySubIds. Its schemaType picks the editor route. For example,
                    // "enum" opens /ConSchemDeviceDPEnum/aty with request code 400, while a
                    // missing schema or another type opens nothing.
                    when (item.entityType) {
                        1 -> {
                            when (TuyaHomeSdk.getDataInstance().getSchema(item.entityId)
                                    ?.get(item.entitySubIds)?.schemaType) {
                                "bool" -> {
                                    ARouter.getInstance().build("/ConSchemDeviceDPBool/aty")
                                            .withString("dpID", item.entitySubIds)
                                            .withString("deviceId", item.entityId)
                                            .withInt("posi", posi)
                                            .navigation(this@AddAutoActitvty, 400)
                                }
                                "enum" -> {
                                    ARouter.getInstance().build("/ConSchemDeviceDPEnum/aty")
                                            .withString("dpID", item.entitySubIds)
                                            .withString("deviceId", item.entityId)
                                            .withInt("posi", posi)
                                            .navigation(this@AddAutoActitvty, 400)
                                }
                                "value" -> {
                                    ARouter.getInstance().build("/DeviceConDPValue/aty")
                                            .withString("dpID", item.entitySubIds)
                                            .withString("deviceId", item.entityId)
                                            .withInt("posi", posi)
                                            .navigation(this@AddAutoActitvty, 400)
                                }
                            }
                        }
                        // Type 6 conditions open the time editor. All other types ignore the
                        // click.
                        6 -> {
                            ARouter.getInstance().build("/ConditionTimeedit/aty")
                                    .withInt("posi", posi)
                                    .navigation(this@AddAutoActitvty, 400)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.list_con).adapter = condAdapter
    }

    private fun initActionlist() {
        findViewById<RecyclerView>(R.id.list_action).layoutManager = LinearLayoutManager(this)
        actionAdapter = TaskAdapter(R.layout.condition_list_item, ArrayList<SceneTask>())
        actionAdapter?.addChildClickViewIds(R.id.tv_delet, R.id.lay_balck)
        actionAdapter?.setOnItemChildClickListener { adapter, view, posi ->
            val item = adapter.getItem(posi) as SceneTask
            Logger.json(Gson().toJson(item!!))
            when (view.id) {
                R.id.tv_delet -> {
                    actionAdapter?.remove(posi)
                }
                R.id.lay_balck -> {
                    // Only tasks whose executor is "dpIssue" can be edited. Each key of
                    // executorProperty is checked against the device schema, and every enum or
                    // bool key starts its own editor with request code 500. A task with two such
                    // keys therefore launches two screens.
                    if (item.actionExecutor.equals("dpIssue")) {
                        item.executorProperty!!.keys.forEach {
                            val schemaType = TuyaHomeSdk.getDataInstance().getSchema(item.entityId)
                                    ?.get(it)?.schemaType
                            if (schemaType == "enum") {
                                ARouter.getInstance().build("/TaskSetEditList/aty")
                                        .withString("dpID", it)
                                        .withString("deviceId", item.entityId)
                                        .withInt("posi", posi)
                                        .navigation(this@AddAutoActitvty, 500)
                            } else if (schemaType == "bool") {
                                ARouter.getInstance().build("/TaskSetEditBoolList/aty")
                                        .withString("dpID", it)
                                        .withString("deviceId", item.entityId)
                                        .withInt("posi", posi)
                                        .navigation(this@AddAutoActitvty, 500)
                            }
                        }
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.list_action).adapter = actionAdapter
    }


    /**
     * 显示选择执行所有条件或者执行某个条件
     */
    private fun showAllDialog() {
        // Bottom dialog with three items: the first two set the match mode and update the label,
        // and the third does nothing.
        val instance = CommonBottonDialog.newInstance()
        instance.setItem1Text(getString(R.string.user_select_all))
        instance.setItem2Text(getString(R.string.user_select_single))
        instance.setItem3Text(getString(R.string.user_cancel))
        instance.settitle(getString(R.string.user_select_type))
        instance.setOnItemClickListener(object : CommonBottonDialog.OnItemClickListener {
            override fun onItem1Click() {
                // Value 2 matches the label that returnScene shows for matchType 2.
                mode = 2
                findViewById<TextView>(R.id.tv_tiaojian).text = "满足以下所有条件"
            }

            override fun onItem2Click() {
                // Value 1 matches the label that returnScene shows for matchType 1.
                mode = 1
                findViewById<TextView>(R.id.tv_tiaojian).text = "满足以下任一条件"
            }

            override fun onItem3Click() {

            }

        }).show(supportFragmentManager, "tag")
    }

    override fun onDestroy() {
        super.onDestroy()
        // localBroadcastManager is assigned in initView, so this check only skips the unregister
        // if initView never ran.
        if (localBroadcastManager != null) {
            localBroadcastManager?.unregisterReceiver(localReceiver!!)
        }
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the screen directly. mBackKeyPressed is only
        // read in this class, so every press shows the dialog.
        if (!mBackKeyPressed) {
            showEditDialog()
        }
    }

    override fun setRightClick() {
        val sceneName = findViewById<EditText>(R.id.ev_name).text.toString()
        // The name is trimmed before the blank check. A blank name shows a warning, and nothing is
        // saved.
        val newSceneName: String = sceneName.trim()
        if (StringUtils.isSpace(newSceneName)) {
            showSnackWarningMessage(getString(R.string.inout_auto_name_tint))
        } else {
            // The create path passes the adapters' current lists, the mode and proCondition, which
            // may still be null.
            if (sceneId == null) {
                viewModel?.run {
                    viewModel?.creatScene(newSceneName,
                            condAdapter?.data,
                            actionAdapter?.data,
                            mode, proCondition)
                }
            } else {
                // The edit path overwrites name, conditions, actions and matchType on the loaded
                // bean.
                bean?.name = newSceneName
                bean?.conditions = condAdapter?.data
                bean?.actions = actionAdapter?.data
                bean?.matchType = mode
                // The precondition is wrapped in a one-element list. If proCondition is null, the
                // bean's existing preConditions stay untouched.
                val s = ArrayList<PreCondition>()
                proCondition?.run {
                    s.add(proCondition!!)
                    bean?.preConditions = s
                }
                viewModel?.editScene(bean)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without an Intent, such as a cancelled screen with no data, is ignored for
        // every request code.
        if (data != null) {
            when (requestCode) {
                // Replaces the condition at the returned index. A missing "posi" extra yields -1,
                // and the result is then dropped.
                400 -> {
                    val serializableExtra = data.getSerializableExtra("scenecon") as SceneCondition
                    val posi = data.getIntExtra("posi", -1)
                    if (posi != -1) {
                        condAdapter?.setData(posi, serializableExtra)
                    }
                }
                // Same replacement as request 400, applied to the task list.
                500 -> {
                    val sceneTask = data.getSerializableExtra("sceneTask") as SceneTask
                    val posi = data.getIntExtra("posi", -1)
                    if (posi != -1) {
                        actionAdapter?.setData(posi, sceneTask!!)
                    }
                }
                // Stores the precondition and labels lay_time from timeInterval. For "custom",
                // start "08:00" and end "18:00" give "08:00 - 18:00" followed by the suffix, and
                // unknown intervals leave the text unchanged.
                300 -> {
                    proCondition = data.getSerializableExtra("proCondition") as PreCondition
                    when (proCondition?.expr?.timeInterval) {
                        "daytime" -> {
                            findViewById<InfoItemLayout>(R.id.lay_time).setRightText("白天")
                        }
                        "night" -> {
                            findViewById<InfoItemLayout>(R.id.lay_time).setRightText("夜间")
                        }
                        "allDay" -> {
                            findViewById<InfoItemLayout>(R.id.lay_time).setRightText("全天")
                        }
                        "custom" -> {
                            findViewById<InfoItemLayout>(R.id.lay_time).setRightText(proCondition?.expr?.start + " - " + proCondition?.expr?.end + " 当日")
                        }
                    }

                }
            }
        }
    }

    /**
     * Appends each incoming condition or task to the end of its list, so new items always land
     * after existing ones.
     */
    inner class LocalReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action: String? = intent.action
            when (action) {
                "com.android.user.addcondition" -> {
                    val coneBean = intent.getSerializableExtra("conditionBean") as SceneCondition
                    Logger.json(Gson().toJson(coneBean!!))
                    condAdapter?.addData(coneBean)
                }
                "com.android.user.addtask" -> {
                    val coneBean = intent.getSerializableExtra("taskBean") as SceneTask
                    Log.e("rrrr", Gson().toJson(coneBean))
                    actionAdapter?.addData(coneBean)
                }
            }
        }
    }

    /**
     * Called with the scene that was requested in initView. The non-null assertion on matchType
     * throws if the scene or its matchType is null.
     */
    override fun returnScene(sceneBean: SceneBean?) {
        this.bean = sceneBean
        mode = sceneBean?.matchType!!
        val ev_name = findViewById<EditText>(R.id.ev_name)
        ev_name.setText(sceneBean?.name)
        // matchType 1 and 2 show the labels that the mode dialog shows. Any other value keeps the
        // current label while mode still takes the value.
        when (sceneBean?.matchType!!) {
            1 -> {
                findViewById<TextView>(R.id.tv_tiaojian).text = "满足以下任一条件"
            }
            2 -> {
                findViewById<TextView>(R.id.tv_tiaojian).text = "满足以下所有条件"
            }
            else -> {
            }
        }

        // Only the first precondition is read, matching the single-element list that the edit path
        // writes back.
        if (sceneBean?.preConditions != null && sceneBean.preConditions.size > 0) {
            proCondition = sceneBean.preConditions[0]
            when (sceneBean.preConditions[0].expr.timeInterval) {
                "daytime" -> {
                    findViewById<InfoItemLayout>(R.id.lay_time).setRightText("白天")
                }
                "night" -> {
                    findViewById<InfoItemLayout>(R.id.lay_time).setRightText("夜间")
                }
                "allDay" -> {
                    findViewById<InfoItemLayout>(R.id.lay_time).setRightText("全天")
                }
                "custom" -> {
                    findViewById<InfoItemLayout>(R.id.lay_time).setRightText(sceneBean.preConditions[0].expr.start + " - " + sceneBean.preConditions[0].expr.end + " 当日")
                }
            }
        }

        // setNewData replaces both lists wholesale, discarding anything added before the scene
        // arrived.
        condAdapter?.setNewData(sceneBean.conditions)
        actionAdapter?.setNewData(sceneBean.actions)
    }


}
