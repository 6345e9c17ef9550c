/*
 * Works without a view model. The confirm button validates the trimmed name and calls the home
 * SDK's room instance itself, and the SDK callback decides whether the screen stays open.
 */
package com.android.hzjziot.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.StringUtils
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.hjq.toast.ToastUtils
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback
import kotlinx.android.synthetic.main.activity_edit_name.*

/**
 * Renames the room given as "roomId", starting from its "name"; on success the room lists are told
 * by the editRoom broadcast and the screen closes.
 */
class EditRoomNameActivity : TSActivity<IBaseViewModel>() {

    // No view model is created; the rename is done directly in the click listener.
    override fun createViewModel(): IBaseViewModel? = null

    override fun getBodyLayoutId(): Int = R.layout.activity_edit_name

    override fun setCenterTitle(): String = "编辑房间"

    override fun initView(savedInstanceState: Bundle?) {
        ev_name.hint = "请输入房间名称"
        ev_name.setText(intent.getStringExtra("name"))
    }

    override fun initListener() {
        btn_sure.setOnClickListener {
            val name = ev_name.text.toString().trim()
            // A blank name stops here with a warning, before any SDK call.
            if (StringUtils.isSpace(name)) {
                showSnackWarningMessage("请输入房间名称")
                return@setOnClickListener
            }
            TuyaHomeSdk.newRoomInstance(intent.getLongExtra("roomId", 0L)).updateRoom(name, object : IResultCallback {
                override fun onSuccess() {
                    // Sent before finish so the room list can reload while this screen closes.
                    LocalBroadcastManager.getInstance(this@EditRoomNameActivity).sendBroadcast(Intent("com.android.user.editRoom"))
                    finish()
                }

                override fun onError(code: String, error: String) {
                    // On failure the screen stays open with the typed name, and the SDK's error
                    // text is shown as a toast.
                    ToastUtils.show(error)
                }
            })
        }
    }
}
