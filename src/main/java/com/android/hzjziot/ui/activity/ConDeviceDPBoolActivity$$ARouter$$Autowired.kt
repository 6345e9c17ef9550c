/*
 * Copies the deviceId, posi and bean extras of the launching intent into a
 * ConDeviceDPBoolActivity, casting the target to that activity type.
 */
package com.android.hzjziot.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConDeviceDPBoolActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ConDeviceDPBoolActivity
        substitute.deviceId = substitute.intent.getStringExtra("deviceId")
        // A missing posi extra keeps the field's current value, -1 by default.
        substitute.posi = substitute.intent.getIntExtra("posi", substitute.posi!!)
        substitute.bean = substitute.intent.getStringExtra("bean")
    }
}
