/*
 * Searches for gateways, lists each HgwBean that is found, and lets the user push configuration to
 * one of them through its submit button. The view model reports back through IFindLineGateWayView:
 * sourchResult appends an item, and setstate switches between the searching, success and failure
 * views. The item handler, the finish button and setstate share state and bean, so after a failure
 * the last chosen gateway can be configured again. When the activity is destroyed, the view
 * model's devicemActivator is stopped and then destroyed.
 */
package com.android.hzjziot

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.adapter.FindGateWayAdapter
import com.android.hzjziot.view.IFindLineGateWayView
import com.android.hzjziot.viewmodel.vm.FindLineGateWayViewModel
import com.android.hzjziot.viewmodel.vm.i.IFindLineGateWayViewModel
import com.tuya.smart.android.hardware.bean.HgwBean

class FindLineGateWayActitvty : TSActivity<IFindLineGateWayViewModel>(),IFindLineGateWayView {
    private var adapter: FindGateWayAdapter? = null
    /**
     * The last gateway whose submit button was tapped; it is reused for the retry in state 3.
     */
    private var bean : HgwBean? = null

    /**
     * Starts at 2, so taps on tv_finish do nothing until setstate reports 3.
     */
    var state = 2 //1 配置成功 2 搜索网关  3 配置失败

    override fun createViewModel(): IBaseViewModel {
        return FindLineGateWayViewModel(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.device_list).layoutManager = LinearLayoutManager(this)
        adapter = FindGateWayAdapter(R.layout.gate_list_item, ArrayList())
        // Registering R.id.submit is needed for the child click listener to fire for that view.
        adapter?.addChildClickViewIds(R.id.submit)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as HgwBean
            bean = item
            when(view.id){
                R.id.submit ->viewModel?.pushConfig(item)
            }
        }
        findViewById<RecyclerView>(R.id.device_list).adapter = adapter
        // Searching starts after the adapter is attached, so results arriving through sourchResult
        // have a list to go into.
        viewModel?.sourchGateWay()
    }

    /**
     * Only state 3 acts: it pushes configuration again to the last tapped bean, and returns early
     * if no item was ever tapped.
     */
    override fun initListener() {
        findViewById<TextView>(R.id.tv_finish).setOnClickListener {
           when(state){
               1 ->{}
               2 ->{}
               3 ->{
                   if (bean == null) return@setOnClickListener
                   viewModel?.pushConfig(bean!!)
               }
           }
        }
    }

    override fun sourchResult(hgwBean: HgwBean) {
        adapter?.addData(hgwBean)
    }

    /**
     * Example: flag 3 hides lay_load and shows tv_finish with try_again text, so the next tap
     * retries. A flag outside 1 to 3 updates state but changes no views.
     */
    override fun setstate(flag: Int) {
            state = flag
        when(flag){
            1 ->{
                findViewById<LinearLayout>(R.id.lay_load).visibility = View.GONE
                findViewById<TextView>(R.id.tv_finish).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_finish).text = getString(R.string.config_suss)
            }
            2 ->{
                findViewById<LinearLayout>(R.id.lay_load).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_finish).visibility = View.GONE
            }
            3 ->{
                findViewById<LinearLayout>(R.id.lay_load).visibility = View.GONE
                findViewById<TextView>(R.id.tv_finish).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_finish).text = getString(R.string.try_again)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activator is stopped before onDestroy is called on it; nothing is called when it is
        // null.
        if (viewModel?.devicemActivator != null) {
            viewModel?.devicemActivator?.stop()
            viewModel?.devicemActivator?.onDestroy()
        }
    }

    /**
     * Shown in the center TextView of the TSActivity toolbar.
     */
    override fun setCenterTitle(): String {
        return getString(R.string.sourch_device_title)
    }

    /**
     * Inflated below the toolbar by TSActivity.getContentView.
     */
    override fun getBodyLayoutId(): Int {
        return R.layout.activity_find_line_gate_way
    }
}
