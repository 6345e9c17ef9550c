/*
 * Collects a home's name, location and rooms, then hands them to the view model's createHome. The
 * location comes back from the address search screen under request code 100 and is held in lon,
 * lat and address until saving. The rooms are checkboxes built from a fixed list. When "firstHome"
 * is 1, initView registers a local receiver for the addhome broadcast that opens the main screen,
 * and onDestroy removes it.
 */
package com.android.hzjziot.ui.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.StringUtils
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.baselibrary.widget.TextIconLayout
import com.android.hzjziot.R
import com.android.hzjziot.view.ICreatHomeView
import com.android.hzjziot.viewmodel.vm.CreatHomeViewModel
import com.android.hzjziot.viewmodel.vm.i.ICreatHomeViewModel

/**
 * Creates a home from a name, a place picked on the location screen and the ticked rooms. Opened
 * with "firstHome" = 1 right after the first login, it goes on to the main screen once the home
 * exists.
 */
class CreatHomeActitvty : TSActivity<ICreatHomeViewModel>(), ICreatHomeView {
    /**
     * Default room names. Each becomes a checkbox in lay_rooms, and its text is what gets sent as
     * the room name.
     */
    private val rooms = arrayOf("客厅", "主卧", "次卧", "餐厅", "厨房", "书房")
    /**
     * These stay at 0.0 and the address stays empty until a place is picked; saving without a pick
     * sends those defaults.
     */
    private var lon = 0.0
    private var lat = 0.0
    private var address = ""
    /**
     * Set only on the first-home path, so onDestroy unregisters it only when it was registered.
     */
    private var addReceiver: BroadcastReceiver? = null

    override fun createViewModel(): IBaseViewModel = CreatHomeViewModel(this)

    override fun getBodyLayoutId(): Int = R.layout.activity_creat_home

    override fun setCenterTitle(): String = "创建家庭"

    override fun setRightTitle(): String = getString(R.string.user_save)

    override fun initView(savedInstanceState: Bundle?) {
        val lay = findViewById<LinearLayout>(R.id.lay_rooms)
        // All six boxes start checked, so saving without touching them creates all six rooms.
        rooms.forEach { lay.addView(CheckBox(this).apply { text = it; isChecked = true }) }
        if (intent.getIntExtra("firstHome", 0) == 1) {
            addReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // The receiver only navigates to the main screen; it does not finish this one.
                    ARouter.getInstance().build("/main/aty").navigation()
                }
            }
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(addReceiver!!, IntentFilter("com.android.user.addhome"))
        }
    }

    override fun initListener() {
        findViewById<TextIconLayout>(R.id.lay_address).setOnClickListener {
            ARouter.getInstance().build("/sourch_address/frg").navigation(this, 100)
        }
    }

    override fun setRightClick() {
        val name = findViewById<EditText>(R.id.ev_name).text.toString().trim()
        if (StringUtils.isSpace(name)) {
            showSnackWarningMessage("请输入家庭名称")
            return
        }
        val lay = findViewById<LinearLayout>(R.id.lay_rooms)
        // Every child of lay_rooms is cast to CheckBox. The names keep the order of the rooms
        // array, so unticking the second box sends the other five in order.
        val checked = (0 until lay.childCount).map { lay.getChildAt(it) as CheckBox }
            .filter { it.isChecked }.map { it.text.toString() }
        viewModel?.createHome(name, lon, lat, address, checked)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a null result leaves the previous location as it was. Missing
        // coordinate extras fall back to 0.0, and a missing address falls back to an empty string.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            lat = data.getDoubleExtra("latitude", 0.0)
            lon = data.getDoubleExtra("longitude", 0.0)
            address = data.getStringExtra("address") ?: ""
            findViewById<TextIconLayout>(R.id.lay_address).setRightText(address)
        }
    }

    override fun onDestroy() {
        // Only a receiver that was registered is removed, and this happens before super.onDestroy.
        addReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        super.onDestroy()
    }
}
