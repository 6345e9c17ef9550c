/*
 * Copies the deviceId, posi and dpID extras of the launching intent into a ConSchemBoolActivity.
 */
package com.android.hzjziot.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConSchemBoolActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ConSchemBoolActivity
        substitute.deviceId = substitute.intent.getStringExtra("deviceId")
        // A missing posi extra keeps the field's current value, -1 by default.
        substitute.posi = substitute.intent.getIntExtra("posi", substitute.posi!!)
        // A missing dpID extra sets the field to null, replacing its "0" default.
        substitute.dpID = substitute.intent.getStringExtra("dpID")
    }
}
