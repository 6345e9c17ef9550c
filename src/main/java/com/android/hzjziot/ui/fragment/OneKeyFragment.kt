/*
 * Shows a list of scenes through the shared list-fragment base, with a view model that does the
 * send and delete work and reports deletions back through deleteScene. A tap on a row's child view
 * picks one of three actions: open the scene editor route with the scene id, send the scene, or
 * delete it. A local broadcast receiver is registered in initView and unregistered in
 * onDestroyView. While it is registered, it reloads the list from the network whenever an
 * automation or home is added, edited or switched.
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
import com.android.hzjziot.adapter.OneKeySceneAdapter
import com.android.hzjziot.view.IOneKeyView
import com.android.hzjziot.viewmodel.vm.OneKeyViewModel
import com.android.hzjziot.viewmodel.vm.i.IOneKeyViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tuya.smart.home.sdk.bean.scene.SceneBean

class OneKeyFragment : KQListFragment<IOneKeyViewModel, SceneBean>(),
    IOneKeyView<SceneBean> {

    /**
     * Created and registered in initView; onDestroyView unregisters this same instance, so it must
     * not be replaced in between.
     */
    private lateinit var localReceiver: OnykeyReceiver
    private lateinit var intentFilter: IntentFilter
    private var oneKeyAdapter: OneKeySceneAdapter?=null
    /**
     * Position of the last row whose child view was tapped; stays -1 until the first tap.
     */
    private var posi=-1
    /**
     * Builds a new fragment with an empty argument bundle; it does not read or change the instance
     * it is called on.
     */
    fun newInstance(): OneKeyFragment {
        val fragment = OneKeyFragment()
        val args = Bundle()
        fragment.arguments = args
        return fragment
    }


    override fun initView(rootView: View) {
        super.initView(rootView)

        // The four actions added here must match the cases in OnykeyReceiver.onReceive, or a
        // matching broadcast is delivered but ignored.
        intentFilter = IntentFilter()
        intentFilter.addAction("com.android.user.editAUTO")
        intentFilter.addAction("com.android.user.changehome")
        intentFilter.addAction("com.android.user.addAUTO")
        intentFilter.addAction("com.android.user.addhome")

        localReceiver = this.OnykeyReceiver()
        var localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        localBroadcastManager.registerReceiver(localReceiver, intentFilter)
    }

    override fun createViewModel(): IOneKeyViewModel {
        return OneKeyViewModel(this)
    }


    /**
     * Returning false tells the base list fragment not to load further pages.
     */
    override fun isLoadingMoreEnable(): Boolean {
      return false
    }


    override fun getAdapter(): BaseQuickAdapter<*, *> {

        oneKeyAdapter= OneKeySceneAdapter(
            R.layout.onekey_list_item,
            ArrayList()
        )

        // Only clicks on these three child views reach the listener below; taps elsewhere in the
        // row do nothing.
        oneKeyAdapter?.addChildClickViewIds(R.id.lay_item,R.id.btn_send,R.id.tv_delet)

        oneKeyAdapter?.setOnItemChildClickListener { adapter, view, posi ->
            val bean = adapter.getItem(posi) as SceneBean
            // The lambda parameter shadows the field, so this. is needed to store the tapped
            // position in the field rather than reassign the parameter.
            this.posi=posi
            when(view.id){
                R.id.lay_item->{
                    ARouter.getInstance().build("/AddAuto/aty").withString("sceneId", bean!!.id).navigation()
                }
                R.id.btn_send->{
                    viewModel?.sendScene(bean)
                }
                R.id.tv_delet->{
                    // The row position is passed along so the view model has it when it later
                    // calls deleteScene.
                    viewModel?.deletScene(bean,posi)
                }
            }
        }
        return oneKeyAdapter!!
    }


    override fun onDestroyView() {
        super.onDestroyView()
        var localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        localBroadcastManager.unregisterReceiver(localReceiver)
    }

    /**
     * Removes only the local row; the adapter shifts later rows up, so a position kept for another
     * row may now point one row too far.
     */
    override fun deleteScene( position: Int) {
        oneKeyAdapter?.remove(position)
    }

    inner class OnykeyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every action in the filter leads to the same full reload through getNewDataFromNet.
            when (intent.action) {
                "com.android.user.editAUTO", "com.android.user.changehome", "com.android.user.addAUTO", "com.android.user.addhome" -> getNewDataFromNet()
            }
        }
    }
}
