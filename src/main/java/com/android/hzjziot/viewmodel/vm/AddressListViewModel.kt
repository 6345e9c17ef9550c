/*
 * Loads pages of the logged-in user's saved addresses and deletes single addresses, both through
 * ShopDateRepositiory. Load results and errors go to the list view together with isLoadMore, so
 * the view can tell appending from replacing. A successful delete reports back the row position it
 * was given.
 */
package com.android.hzjziot.viewmodel.vm

import com.android.baselibrary.http.BaseResult
import com.android.baselibrary.http.BaseSubscribeForV2
import com.android.baselibrary.http.RxSchedulers
import com.android.baselibrary.http.bean.AddressInfo
import com.android.baselibrary.http.repositiory.ShopDateRepositiory
import com.android.baselibrary.viewmodel.BaseViewModel
import com.android.hzjziot.view.IAddressListView
import com.android.hzjziot.viewmodel.vm.i.IAddressListViewModel
import com.tuya.smart.home.sdk.TuyaHomeSdk

class AddressListViewModel(view: IAddressListView<AddressInfo.AddressBean>) :
    BaseViewModel<IAddressListView<AddressInfo.AddressBean>>(view),
    IAddressListViewModel {
    /**
     * A request is made only when the SDK reports a login; otherwise the error path runs
     * immediately.
     */
    override fun requestNetData(pages: Int, isLoadMore: Boolean) {
        if (TuyaHomeSdk.getUserInstance().isLogin) {
            var user = TuyaHomeSdk.getUserInstance().user
            ShopDateRepositiory.getAddressList(user?.uid, pages).compose(RxSchedulers.io_main())
                .subscribe(object : BaseSubscribeForV2<BaseResult<AddressInfo>>() {
                    override fun onSuccess(data: BaseResult<AddressInfo>) {
                        // The address list is taken from the response body and passed on with
                        // isLoadMore unchanged.
                        view.onNetResponseSuccess(data.data.getAddress(), isLoadMore)
                    }

                    override fun onFailure(message: String, tokenEnable: Int) {
                        super.onFailure(message, tokenEnable)
                        view.onResponseError(message, tokenEnable, isLoadMore)
                    }
                })
        } else {
            // A fixed message and code 400 make the view treat this as a failed load of the same
            // kind as a network failure.
            view.onResponseError("失败", 400, isLoadMore)
        }


    }

    /**
     * There is no login check here, so a null user sends a null uid.
     */
    override fun deleteAddress(id: Int, position: Int) {
        var user = TuyaHomeSdk.getUserInstance().user
        ShopDateRepositiory.deleteAddress(
            user?.uid, id
        ).compose(RxSchedulers.io_main())
            .subscribe(object : BaseSubscribeForV2<BaseResult<Any>>() {
                override fun onSuccess(data: BaseResult<Any>) {
                    // The id selects the server record, while position is only echoed back so that
                    // the view removes the matching row.
                    view.delteSuss(position)
                }

                override fun onFailure(message: String, tokenEnable: Int) {
                    super.onFailure(message, tokenEnable)
                    view.showSnackErrorMessage(message)
                }
            })
    }
}
