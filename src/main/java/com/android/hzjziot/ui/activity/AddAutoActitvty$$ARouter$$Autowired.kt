package com.android.hzjziot.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills AddAutoActitvty.sceneId from the "sceneId" extra the scene lists pass; without it the
 * screen creates a new scene.
 */
class `AddAutoActitvty$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as AddAutoActitvty
        // A missing extra leaves sceneId null, replacing any value it had.
        substitute.sceneId = substitute.intent.getStringExtra("sceneId")
    }
}
