/*
 * Shows the user's scenes as a single, non-paged list with a switch, a delete action and an edit
 * row on each item. A tap on the switch or delete goes to the view model, which later calls
 * switchChange or deleteAuto with the same position so the adapter row can be updated. A tap on
 * the edit row navigates straight to the edit screen. A local broadcast receiver is registered in
 * initView and unregistered in onDestroyView, and it reloads the whole list whenever one of its
 * four actions arrives.
 */
package com.android.hzjziot.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.KQListFragment
import com.android.hzjziot.R
import com.android.hzjziot.adapter.SmartAutoAdapter
import com.android.hzjziot.view.ISmartAutoView
import com.android.hzjziot.viewmodel.vm.SmartAutoViewModel
import com.android.hzjziot.viewmodel.vm.i.ISmartAutoViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tuya.smart.home.sdk.bean.scene.SceneBean

class SmartAutoFragment :
    KQListFragment<ISmartAutoViewModel,
            SceneBean>(), ISmartAutoView<SceneBean> {
    /**
     * Created in getAdapter; until then the null-safe calls in switchChange and deleteAuto do
     * nothing.
     */
    private var smartAutoAdapter: SmartAutoAdapter? = null
    private var intentFilter: IntentFilter? = null
    private var localReceiver: LocalReceiver? = null
    /**
     * This is a member function, so it needs an existing instance; it returns a new fragment with
     * an empty arguments bundle.
     */
    fun newInstance(): SmartAutoFragment {
        var fragment = SmartAutoFragment()
        val args = Bundle()
        fragment.arguments = args
        return fragment
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // These actions must match the branch in LocalReceiver.onReceive; an action added here
        // without a matching branch there triggers no refresh.
        intentFilter = IntentFilter()
        intentFilter!!.addAction("com.android.user.editAUTO")
        intentFilter!!.addAction("com.android.user.addAUTO")
        intentFilter!!.addAction("com.android.user.addhome")
        intentFilter!!.addAction("com.android.user.changehome")
        localReceiver = LocalReceiver()
        // Uses activity!!, so it throws if the fragment is not attached; the matching unregister
        // in onDestroyView limits the receiver to the view's lifetime.
        LocalBroadcastManager.getInstance(activity!!).registerReceiver(localReceiver!!, intentFilter!!)
    }

    override fun createViewModel(): ISmartAutoViewModel {
        return SmartAutoViewModel(this)
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        smartAutoAdapter = SmartAutoAdapter(R.layout.smart_auto_list_item, ArrayList())
        // Only these three child ids reach the listener below.
        smartAutoAdapter?.addChildClickViewIds(R.id.id_switch, R.id.tv_delet, R.id.lay_balck)
        smartAutoAdapter?.setOnItemChildClickListener { adapter, view, position ->
            var item = adapter.getItem(position) as SceneBean
            when (view.id) {
                R.id.id_switch -> {
                    // Sends the negated current state as the target, so an enabled row requests
                    // false; the row itself changes only when switchChange is called back.
                    viewModel?.changeSwitchState(position, item.id, !item.isEnabled)
                }
                R.id.tv_delet -> {
                    // Passes the position so deleteAuto can later remove that same row.
                    viewModel?.deteleSmartAuto(position, item.id)
                }
                R.id.lay_balck -> {
                    // Opens the edit route with the scene id under the key "sceneId".
                    ARouter.getInstance().build("/AddAuto/aty").withString("sceneId",item.id).navigation()
                }
            }
        }
        return smartAutoAdapter!!
    }

    override fun switchChange(position: Int, state: Boolean) {
        // Mutates the scene and writes it back through setData so the row redraws with the new
        // state.
        var scene = smartAutoAdapter?.getItem(position)
        scene?.isEnabled = state
        smartAutoAdapter?.setData(position, scene)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(localReceiver!!)
    }

    inner class LocalReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            when (action) {
                "com.android.user.editAUTO", "com.android.user.addAUTO", "com.android.user.addhome", "com.android.user.changehome" -> {
                    // Any of the four actions reloads the full list through the base class.
                    getNewDataFromNet()
                }
                else -> {
                }
            }

        }
    }

    /**
     * Turns off paging, so each load replaces the list with one request's result.
     */
    override fun isLoadingMoreEnable(): Boolean {
        return false
    }

    /**
     * Removes the row at the position the view model reports after a successful delete.
     */
    override fun deleteAuto(position: Int) {
        smartAutoAdapter?.remove(position)
    }
}
