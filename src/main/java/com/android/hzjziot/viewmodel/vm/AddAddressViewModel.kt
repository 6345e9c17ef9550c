/*
 * Checks the address form and then saves it remotely through ShopDateRepositiory, tagged with the
 * current user's uid. The checks run in a fixed order and stop at the first field that fails,
 * showing a warning. On success the request closes AddAddressActivity, and on failure it shows the
 * server's message. addAddress and editAddress use identical checks and callbacks; editAddressInfo
 * differs only in also receiving the record id.
 */
package com.android.hzjziot.viewmodel.vm

import com.android.baselibrary.base.BaseApplication
import com.android.baselibrary.http.BaseResult
import com.android.baselibrary.http.BaseSubscribeForV2
import com.android.baselibrary.http.RxSchedulers
import com.android.baselibrary.http.repositiory.ShopDateRepositiory
import com.android.baselibrary.utils.StringUtils
import com.android.baselibrary.viewmodel.BaseViewModel
import com.android.hzjziot.ui.activity.AddAddressActivity
import com.android.hzjziot.view.IAddAddressView
import com.android.hzjziot.viewmodel.vm.i.IAddAddressViewModel
import com.tuya.smart.home.sdk.TuyaHomeSdk

class AddAddressViewModel(view: IAddAddressView) :
    BaseViewModel<IAddAddressView>(view),
    IAddAddressViewModel {
    override fun addAddress(
        name: String, phone: String,
        provinceID: String?, cityID: String?,
        areaId: String?, address: String, isDefualt: Boolean
    ) {

        // Order decides which warning appears: if both name and phone are blank, only the receiver
        // warning is shown.
        if (StringUtils.isSpace(name)) {
            view.showSnackWarningMessage("请输入收货人")
            return
        }

        if (StringUtils.isSpace(phone)) {
            view.showSnackWarningMessage("请输入联系方式")
            return
        }

        // All three region ids are required, and any one missing produces the same single
        // select-address warning.
        if (StringUtils.isSpace(provinceID) ||
            StringUtils.isSpace(cityID) || StringUtils.isSpace(areaId)
        ) {
            view.showSnackWarningMessage("请选择地址")
            return
        }

        if (StringUtils.isSpace(address)) {
            view.showSnackWarningMessage("请输入详细地址")
            return
        }

        // If there is no user, the uid is sent as null instead of stopping the request.
        var user = TuyaHomeSdk.getUserInstance().user

        // The default flag travels as an integer, true as 1 and false as 0, and
        // RxSchedulers.io_main() is composed in before subscribing.
        ShopDateRepositiory.addAddressInfo(
            user?.uid,
            name, phone, provinceID,
            cityID, areaId, address, if (isDefualt) 1 else 0
        ).compose(RxSchedulers.io_main())
            .subscribe(object : BaseSubscribeForV2<BaseResult<Any>>() {
                override fun onSuccess(data: BaseResult<Any>) {
                    // Closes the screen by class through BaseApplication rather than through the
                    // view.
                    BaseApplication.finishActivity(AddAddressActivity::class.java)
                }

                override fun onFailure(message: String, tokenEnable: Int) {
                    // The base failure handling runs before the message is shown.
                    super.onFailure(message, tokenEnable)
                    view.showSnackErrorMessage(message)
                }
            })


    }

    /**
     * The id may be null and is passed on unchanged to editAddressInfo.
     */
    override fun editAddress(
        id: Int?, name: String, phone: String,
        provinceID: String?, cityID: String?,
        areaId: String?, address: String, isDefualt: Boolean
    ) {
        if (StringUtils.isSpace(name)) {
            view.showSnackWarningMessage("请输入收货人")
            return
        }

        if (StringUtils.isSpace(phone)) {
            view.showSnackWarningMessage("请输入联系方式")
            return
        }

        if (StringUtils.isSpace(provinceID) ||
            StringUtils.isSpace(cityID) || StringUtils.isSpace(areaId)
        ) {
            view.showSnackWarningMessage("请选择地址")
            return
        }

        if (StringUtils.isSpace(address)) {
            view.showSnackWarningMessage("请输入详细地址")
            return
        }

        var user = TuyaHomeSdk.getUserInstance().user

        // Arguments match addAddressInfo except for the leading record id.
        ShopDateRepositiory.editAddressInfo(
            id,
            user?.uid,
            name, phone, provinceID,
            cityID, areaId, address, if (isDefualt) 1 else 0
        ).compose(RxSchedulers.io_main())
            .subscribe(object : BaseSubscribeForV2<BaseResult<Any>>() {
                override fun onSuccess(data: BaseResult<Any>) {
                    BaseApplication.finishActivity(AddAddressActivity::class.java)
                }

                override fun onFailure(message: String, tokenEnable: Int) {
                    super.onFailure(message, tokenEnable)
                    view.showSnackErrorMessage(message)
                }
            })
    }

}
