/*
 * Loads a home's members once in initView and its details on every onResume, keeping the last
 * HomeBean in home. The rename and address actions both depend on that cached bean: the rename
 * route is given its name, and an address from the location picker is applied only once a bean has
 * arrived. Deleting the home goes through a confirm dialog to the view model's deleteHome.
 */
package com.android.hzjziot.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.baselibrary.widget.TextIconLayout
import com.android.hzjziot.R
import com.android.hzjziot.adapter.MemberAdapter
import com.android.hzjziot.view.IHomeSetView
import com.android.hzjziot.viewmodel.vm.HomeSetViewModel
import com.android.hzjziot.viewmodel.vm.i.IHomeSetViewModel
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.bean.MemberBean

/**
 * Settings of one home ("homeId"): name (renamed on its own screen), location, members, delete.
 * The details are reloaded on every resume, so a rename shows on return.
 */
class HomeSetActitvty : TSActivity<IHomeSetViewModel>(), IHomeSetView {
    /**
     * Set from the extra in initView before any view model call, and 0 when the extra is missing.
     */
    private var homeId = 0L
    /**
     * Null until homeData first arrives. While it is null, onActivityResult ignores a picked
     * address.
     */
    private var home: HomeBean? = null
    private val adapter = MemberAdapter(R.layout.home_member_item, arrayListOf())

    override fun createViewModel(): IBaseViewModel = HomeSetViewModel(this)

    override fun getBodyLayoutId(): Int = R.layout.activity_home_set

    override fun setCenterTitle(): String = "家庭设置"

    override fun initView(savedInstanceState: Bundle?) {
        homeId = intent.getLongExtra("homeId", 0L)
        findViewById<RecyclerView>(R.id.member_list).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        // Members load only here, so they are not refreshed on return from another screen.
        viewModel?.getHomeMember(homeId)
    }

    override fun initListener() {
        findViewById<TextIconLayout>(R.id.lay_name).setOnClickListener {
            ARouter.getInstance().build("/EditHomeName/aty").withString("name", home?.name)
                .withLong("homeId", homeId).navigation()
        }
        findViewById<TextIconLayout>(R.id.lay_address).setOnClickListener {
            // Request code 100 is matched in onActivityResult to recognise the picker's reply.
            ARouter.getInstance().build("/sourch_address/frg").navigation(this, 100)
        }
        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            AlertDialog.Builder(this).setTitle(R.string.user_promit).setMessage("确定要删除该家庭吗？")
                .setNegativeButton(R.string.user_cancel, null)
                .setPositiveButton(R.string.user_sure) { _, _ -> viewModel?.deleteHome(homeId) }
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.getHomeDatail(homeId)
    }

    override fun homeData(homeBean: HomeBean) {
        home = homeBean
        findViewById<TextIconLayout>(R.id.lay_name).setRightText(homeBean.name)
        findViewById<TextIconLayout>(R.id.lay_address).setRightText(homeBean.geoName)
    }

    override fun memberList(list: MutableList<MemberBean>) {
        // setList replaces the whole member list rather than appending to it.
        adapter.setList(list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val bean = home
        // All four checks must pass. A cancelled picker, a missing Intent or a home not yet loaded
        // drops the result, and missing coordinates become 0.0.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null && bean != null) {
            viewModel?.updataAddress(
                bean, data.getDoubleExtra("latitude", 0.0),
                data.getDoubleExtra("longitude", 0.0), data.getStringExtra("address")
            )
        }
    }
}
