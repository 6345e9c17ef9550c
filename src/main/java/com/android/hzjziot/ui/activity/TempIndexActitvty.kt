/*
 * Lets the user choose Celsius or Fahrenheit as the temperature unit. Each of the two rows passes
 * its TempUnitEnum value to the TempIndexViewModel built in createViewModel. As an ITempIndexView,
 * the activity also provides the updataTemp callback, which asks the Tuya user service to update
 * user info and closes the screen on success.
 */
package com.android.hzjziot.ui.activity

import android.os.Bundle
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.baselibrary.widget.InfoItemLayout
import com.android.hzjziot.R
import com.android.hzjziot.view.ITempIndexView
import com.android.hzjziot.viewmodel.vm.TempIndexViewModel
import com.android.hzjziot.viewmodel.vm.i.ITempIndexViewModel
import com.hjq.toast.ToastUtils
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.enums.TempUnitEnum

class TempIndexActitvty : TSActivity<ITempIndexViewModel>(), ITempIndexView {

    override fun createViewModel(): IBaseViewModel {
        return TempIndexViewModel(this)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
        super.initListener()
        // Because of the safe call, taps do nothing while the base class holds no viewModel.
        findViewById<InfoItemLayout>(R.id.lay_celsius).setOnClickListener {
            viewModel?.updataTemp(TempUnitEnum.Celsius)
        }
        findViewById<InfoItemLayout>(R.id.lay_fahrenheit).setOnClickListener {
            viewModel?.updataTemp(TempUnitEnum.Fahrenheit)
        }
    }

    override fun setCenterTitle(): String {
        return getString(R.string.user_temp_index)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_temp_index
    }

    /**
     * The activity closes only on success; on error it shows the SDK's message and stays open so
     * another unit can be tapped.
     */
    override fun updataTemp() {
        TuyaHomeSdk.getUserInstance().updateUserInfo(object :IResultCallback{
            override fun onSuccess() {
                finish()
            }

            override fun onError(code: String, error: String) {
                ToastUtils.show(error)
            }

        })
    }
}
