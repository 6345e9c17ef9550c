package com.android.hzjziot

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the chart screen's fields from the extras a detector screen sends with "/ChartDeviceMsg/aty". */
class `ChartDeviceMsgActitvty$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ChartDeviceMsgActitvty
        // An extra missing from the intent leaves its field null; no default is applied.
        substitute.device_id = substitute.intent.getStringExtra("device_id")
        substitute.code = substitute.intent.getStringExtra("code")
        substitute.value = substitute.intent.getStringExtra("value")
    }
}
