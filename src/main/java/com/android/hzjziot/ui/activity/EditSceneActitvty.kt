/*
 * Edits an existing scene that arrives as a serialized SceneBean extra. It fills the name field,
 * the match-type label and the time-window row from that scene, and shows the scene's conditions
 * and actions in two adapter-backed lists. New conditions and tasks arrive by local broadcast and
 * are appended to the lists. Existing rows are edited on other screens opened with request codes
 * 300, 400 and 500, and the results come back through onActivityResult, which uses posi to pick
 * the row to replace. Saving copies the name and both adapter lists back into the same SceneBean
 * and passes it to the view model's editScene.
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
import com.android.hzjziot.view.IEditSceneView
import com.android.hzjziot.viewmodel.vm.EditSceneViewModel
import com.android.hzjziot.viewmodel.vm.i.IEditSceneViewModel
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.tuya.smart.home.sdk.bean.scene.PreCondition
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import java.util.concurrent.TimeUnit

class EditSceneActitvty : TSActivity<IEditSceneViewModel>(), IEditSceneView {


    private var condAdapter: ConditionAdapter? = null
    private var actionAdapter: TaskAdapter? = null
    /**
     * The scene being edited. The match-type dialog, the time row and the save step all change
     * this one object, and setRightClick sends it to the view model.
     */
    private var sceneBean: SceneBean? = null


    private var localReceiver: LocalReceiver? = null
    private var localBroadcastManager: LocalBroadcastManager? = null
    private var intentFilter: IntentFilter? = null
    /**
     * Row index of the last clicked condition or task row, shared by both lists and starting at
     * -1. Results for request codes 400 and 500 are written to this index, so the row clicked
     * before navigating is the one that gets replaced.
     */
    private var posi: Int = -1

    override fun setCenterTitle(): String {
        return "编辑场景"
    }

    override fun setRightTitle(): String {
        return "保存"
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The scene comes from the "sceneBean" extra. initParams needs it non-null because of the
        // matchType!! check.
        this.sceneBean = intent.getSerializableExtra("sceneBean") as SceneBean?

        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        // The receiver handles both add actions and lives from here until onDestroy. Add pages can
        // hand their results back by broadcast only while this screen exists.
        intentFilter = IntentFilter()
        intentFilter!!.addAction("com.android.user.addcondition")
        intentFilter!!.addAction("com.android.user.addtask")
        localReceiver = LocalReceiver()
        localBroadcastManager!!.registerReceiver(localReceiver!!, intentFilter!!)
        initParams(sceneBean)
        initCondlist(sceneBean?.conditions)
        initActionlist(sceneBean?.actions)
    }
    private fun initParams(sceneBean: SceneBean?) {
        val text = findViewById<EditText>(R.id.ev_name)
        text.setText(sceneBean?.name)
        // matchType 1 means any condition and 2 means all conditions; any other value keeps the
        // label from the layout. The !! throws when sceneBean or its matchType is null.
        when(sceneBean?.matchType!!){
            1->{
                findViewById<TextView>(R.id.tv_tiaojian).text = "满足以下任一条件"
            }
            2->{
                findViewById<TextView>(R.id.tv_tiaojian).text = "满足以下所有条件"
            }
        }

        if(sceneBean?.preConditions!=null){
            if(sceneBean.preConditions.size > 0){
                // Only the first precondition's time window is shown. The four known timeInterval
                // values each map to a label, and an unknown value leaves the row text as it was.
                when(sceneBean.preConditions[0].expr.timeInterval){
                    "daytime"->{
                        findViewById<InfoItemLayout>(R.id.lay_time).setRightText("白天")
                    }
                    "night"->{
                        findViewById<InfoItemLayout>(R.id.lay_time).setRightText("夜间")
                    }
                    "allDay"->{
                        findViewById<InfoItemLayout>(R.id.lay_time).setRightText("全天")
                    }
                    "custom"->{
                        // For example, start "08:00" and end "18:00" give "08:00 - 18:00 当日".
                        findViewById<InfoItemLayout>(R.id.lay_time).setRightText(
                                sceneBean.preConditions[0].expr.start +
                                        " - " + sceneBean.preConditions[0].expr.end + " 当日")
                    }
                }
            }
        }



    }

    override fun initListener() {
        // Each click stream passes only the first tap in every JITTER_SPACING_TIME seconds, and
        // its subscription goes to addDisposable.
        var disposable = RxView.clicks(findViewById<TextView>(R.id.tv_tiaojian))
            .throttleFirst(JITTER_SPACING_TIME.toLong(), TimeUnit.SECONDS)
            .subscribe {
                showAllDialog()
            }
        addDisposable(disposable)

        disposable = RxView.clicks(findViewById<ImageView>(R.id.btn_add_tiaojian))
            .throttleFirst(JITTER_SPACING_TIME.toLong(), TimeUnit.SECONDS)
            .subscribe {
                // Opened without a request code, so a new condition can only come back through the
                // broadcast that LocalReceiver listens for. The add-task page below works the same
                // way.
                ARouter.getInstance().build("/AddCondition/aty").navigation()
            }
        addDisposable(disposable)


        disposable = RxView.clicks(findViewById<ImageView>(R.id.btn_add_renwu))
            .throttleFirst(JITTER_SPACING_TIME.toLong(), TimeUnit.SECONDS)
            .subscribe {
                ARouter.getInstance().build("/AddTask/aty").navigation()
            }
        addDisposable(disposable)


        disposable = RxView.clicks(findViewById<InfoItemLayout>(R.id.lay_time))
            .throttleFirst(JITTER_SPACING_TIME.toLong(), TimeUnit.SECONDS)
            .subscribe {
                // Request code 300 routes the chosen PreCondition back to onActivityResult.
                ARouter.getInstance().build("/SceneSetTime/aty").navigation(this, 300)
            }
        addDisposable(disposable)
    }



    private fun initCondlist(conditions: MutableList<SceneCondition>?) {
        findViewById<RecyclerView>(R.id.list_con).layoutManager = LinearLayoutManager(this)
        condAdapter = ConditionAdapter(R.layout.condition_list_item,conditions)
        // Only the delete text and the row body raise child clicks.
        condAdapter?.addChildClickViewIds(R.id.tv_delet,R.id.lay_balck)
        condAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val condition = adapter.getItem(position) as SceneCondition
            Log.e("rrr",Gson().toJson(condition))
            // Set on every click, deletes included, so a later result lands on the last clicked
            // position.
            posi = position
            when(view!!.id){
                R.id.tv_delet->{
                    // Removing a row shifts the later rows up, so posi now points at the row that
                    // followed the removed one.
                    condAdapter?.remove(position)
                }
                R.id.lay_balck->{
                    // Rows with entityType 1 open a device editor chosen by entitySubIds. Ids 107
                    // and 41 open the enum editor, the twelve listed ids open the value editor,
                    // and any other id does nothing. Type 6 opens the timer editor without passing
                    // the condition. Type 2 and all other types do nothing.
                    when(condition?.entityType){
                        1->{
                            when(condition.entitySubIds){
                                "107","41"->{
                                    // Request code 400 sends the edited condition back under
                                    // "scenecon" to replace row posi.
                                    ARouter.getInstance().build("/ConDeviceEditDPEnum/aty")
                                        .withSerializable("sceneCondition",condition)
                                        .navigation(this,400)
                                }
                                "102","103","104","9","8","31","33","37","39","101","105","106"->{
                                    ARouter.getInstance().build("/DeviceEditDPValue/aty")
                                        .withSerializable("sceneCondition",condition)
                                        .navigation(this,400)
                                }
                            }
                        }
                        6->{
                            ARouter.getInstance().build("/ConditionTimeedit/aty")
                                .navigation(this,400)
                        }
                        2->{

                        }
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.list_con).adapter = condAdapter

    }

    private fun initActionlist(actions: MutableList<SceneTask>?) {
        findViewById<RecyclerView>(R.id.list_action).layoutManager = LinearLayoutManager(this)
        // Task rows reuse the condition row layout, so the same tv_delet and lay_balck ids are
        // registered for child clicks.
        actionAdapter = TaskAdapter(R.layout.condition_list_item,actions)
        actionAdapter?.addChildClickViewIds(R.id.tv_delet,R.id.lay_balck)
        actionAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val task = adapter.getItem(position) as SceneTask
            posi = position
            Log.e("rrr",Gson().toJson(task))
            when(view!!.id){
                R.id.tv_delet->{
                    actionAdapter?.remove(position)
                }
                R.id.lay_balck->{
                    // Only dpIssue tasks can be edited. The result returns under code 500 with the
                    // key "sceneTask".
                    when(task?.actionExecutor){
                        "dpIssue"->{
                            ARouter.getInstance().build("/TaskDeviceEditDPEnum/aty")
                                                .withSerializable("sceneTask",task)
                                                .navigation(this,500)
                        }
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.list_action).adapter = actionAdapter

    }
    private fun showAllDialog() {
        // The choice changes only the in-memory bean and the label. Nothing is sent until
        // setRightClick.
        val commonDialog = CommonBottonDialog.newInstance()
        commonDialog.setItem1Text(getString(R.string.user_select_all))
        commonDialog.setItem2Text(getString(R.string.user_select_single))
        commonDialog.setItem3Text(getString(R.string.user_cancel))
        commonDialog.settitle(getString(R.string.user_select_type))
        commonDialog.setOnItemClickListener(object : CommonBottonDialog.OnItemClickListener{
            override fun onItem1Click() {
                // Item 1 is "select all", so it maps to matchType 2 ("all conditions"), and item 2
                // maps to 1 ("any condition"). The tv_tiaojian label follows the choice.
                sceneBean?.matchType = 2
                findViewById<TextView>(R.id.tv_tiaojian).text = "满足以下所有条件"
            }

            override fun onItem2Click() {
                sceneBean?.matchType = 1
                findViewById<TextView>(R.id.tv_tiaojian).text = "满足以下任一条件"
            }

            // Cancel leaves matchType and the label unchanged.
            override fun onItem3Click() {

            }

        }).show(supportFragmentManager,"tag")
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_edit_scene
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without an intent are ignored. Request codes are matched without checking
        // resultCode, so any returned intent is read.
        if(data!=null){
            when(requestCode){
                300->{
                    val condition = data?.getSerializableExtra("proCondition") as PreCondition
                    // Uses the same label mapping as initParams, so the time row shows the new
                    // window before saving.
                    when(condition.expr?.timeInterval){
                        "daytime"->{
                            findViewById<InfoItemLayout>(R.id.lay_time).setRightText("白天")
                        }
                        "night"->{
                            findViewById<InfoItemLayout>(R.id.lay_time).setRightText("夜间")
                        }
                        "allDay"->{
                            findViewById<InfoItemLayout>(R.id.lay_time).setRightText("全天")
                        }
                        "custom"->{
                            findViewById<InfoItemLayout>(R.id.lay_time).setRightText(
                                condition?.expr?.start +
                                        " - " + condition?.expr?.end + " 当日")
                        }
                    }

                    // Replaces only the first precondition, the same slot initParams reads, or
                    // becomes the only one when there is none yet.
                    if (sceneBean?.preConditions.isNullOrEmpty()) sceneBean?.preConditions = arrayListOf(condition)
                    else sceneBean?.preConditions?.set(0, condition)
                    Log.e("eee",Gson().toJson(condition))

                }
                400->{
                    val condition = data?.getSerializableExtra("scenecon") as SceneCondition
                    // Replaces the condition at posi, the row last clicked in initCondlist.
                    condAdapter?.setData(posi,condition)
                }
                500->{
                    val task = data?.getSerializableExtra("sceneTask") as SceneTask
                    // Replaces the task at posi. Because posi is shared, this relies on no
                    // condition row being clicked in between.
                    actionAdapter?.setData(posi,task)
                }
            }
        }


    }

    override fun createViewModel(): IBaseViewModel? {
        return EditSceneViewModel(this)

    }

    override fun setRightClick() {
        val text = findViewById<EditText>(R.id.ev_name)
        val name = text.text.toString().trim()
        // Saving needs a non-blank name and at least one action. An empty condition list is
        // allowed.
        if(StringUtils.isSpace(name)){
            showSnackWarningMessage("输入一个自动化名字吧～")
            return
        }
        if(actionAdapter?.data.isNullOrEmpty()){
            showSnackWarningMessage("请添加至少一个执行动作～")
            return
        }

        // The adapters' current lists replace the bean's conditions and actions. The bean's
        // matchType and preconditions were already set earlier by the dialog and by the time
        // result, so the whole bean goes to editScene in one call.
        sceneBean?.name = name
        sceneBean?.conditions = condAdapter?.data
        sceneBean?.actions = actionAdapter?.data
        viewModel?.editScene(sceneBean)

    }

    /**
     * An inner class, so it can reach the adapters. Each action reads one Serializable extra and
     * appends it to the end of the matching list. posi is not touched, so pending edit results
     * still target their original row.
     */
    inner class LocalReceiver: BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            when(intent!!.action){
                "com.android.user.addcondition"->{
                    val condition = intent.getSerializableExtra("conditionBean") as SceneCondition
                    Log.e("eee",Gson().toJson(condition))
                    condAdapter?.addData(condition)
                }
                "com.android.user.addtask"->{
                    val task = intent.getSerializableExtra("taskBean") as SceneTask
                    Log.e("rrrr",Gson().toJson(task))
                    actionAdapter?.addData(task)
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // initView sets the manager and the receiver together, so the receiver is present whenever
        // the manager is.
        if(localBroadcastManager !=null){
            localBroadcastManager!!.unregisterReceiver(localReceiver!!)
        }
    }


}
