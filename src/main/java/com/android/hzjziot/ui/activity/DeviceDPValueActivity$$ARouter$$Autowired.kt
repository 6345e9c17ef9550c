/*
 * Copies the "deviceId", "bean" and "posi" extras from the launching intent into the fields of a
 * DeviceDPValueActivity when inject is called with that activity.
 */
package com.android.hzjziot.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceDPValueActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * ARouter用 自动注入
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DeviceDPValueActivity
        substitute.deviceId = substitute.intent.getStringExtra("deviceId")
        substitute.bean = substitute.intent.getStringExtra("bean")
        // If there is no "posi" extra, the field keeps its current value, which is -1 unless it
        // was set earlier.
        substitute.posi = substitute.intent.getIntExtra("posi", substitute.posi!!);
    }
}
