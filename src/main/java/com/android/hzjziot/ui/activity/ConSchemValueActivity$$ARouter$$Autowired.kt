/*
 * Copies ARouter route extras into a ConSchemValueActivity: deviceId, dpID and posi are read from
 * its launching intent.
 */
package com.android.hzjziot.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConSchemValueActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService  = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =  target as ConSchemValueActivity

        substitute.deviceId = substitute.intent.getStringExtra("deviceId")

        // A missing dpID becomes an empty string.
        substitute.dpID = substitute.intent.getStringExtra("dpID")?:""


        // A missing posi keeps the field's current value, or -1 if that value is null.
        substitute.posi = substitute.intent.getIntExtra("posi",substitute.posi?:-1)
    }
}
