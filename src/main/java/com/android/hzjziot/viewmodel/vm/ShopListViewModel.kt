/*
 * Loads the shop home page and turns it into list sections for a multi-type adapter.
 * requestNetData fetches the page on an IO thread and switches to the main thread for the result.
 * It wraps each present part of the response (banner, menu, goods) in its own ShopMultiResult, so
 * the view gets at most three items in a fixed order. Failures are passed on with the server's
 * message and code.
 */
package com.android.hzjziot.viewmodel.vm

import com.android.baselibrary.http.BaseResult
import com.android.baselibrary.http.BaseSubscribeForV2
import com.android.baselibrary.http.RxSchedulers
import com.android.baselibrary.http.bean.HomeListBean
import com.android.baselibrary.http.repositiory.ShopDateRepositiory
import com.android.baselibrary.viewmodel.BaseViewModel
import com.android.hzjziot.adapter.HomeMainMultipleItem
import com.android.hzjziot.adapter.ShopMultiResult
import com.android.hzjziot.view.IShopListView
import com.android.hzjziot.viewmodel.vm.i.IShopListViewModel

class ShopListViewModel constructor(view: IShopListView<HomeMainMultipleItem>) : BaseViewModel<IShopListView<HomeMainMultipleItem>>(view), IShopListViewModel {

    override fun requestNetData(pages: Int, isLoadMore: Boolean) {
        // pages is not sent, so every call fetches the same single page.
        ShopDateRepositiory.getHomeShop()
            .compose(RxSchedulers.io_main())
            .subscribe(object : BaseSubscribeForV2<BaseResult<HomeListBean>>() {
                override fun onSuccess(data: BaseResult<HomeListBean>) {
                    val list = ArrayList<HomeMainMultipleItem>()
                    // A missing part is skipped rather than added empty, so when data or all three
                    // parts are null the view gets an empty list; for example, a response with
                    // only goods yields one HOME_SHOPLIST item.
                    if (data?.data?.banner != null) {
                        val result = ShopMultiResult()
                        // Only the banner's child list is kept, not the banner object itself.
                        result.banner=data.data!!.banner.child
                        list.add(HomeMainMultipleItem(HomeMainMultipleItem.HOME_BANNER, result))
                    }

                    if (data?.data?.appmenu != null) {
                        val result = ShopMultiResult()
                        result.main_type=data.data!!.appmenu
                        list.add(HomeMainMultipleItem(HomeMainMultipleItem.HOME_MAINTYPE, result))
                    }

                    if (data?.data?.goods != null) {
                        val result = ShopMultiResult()
                        result.shop_list=data.data!!.goods
                        list.add(HomeMainMultipleItem(HomeMainMultipleItem.HOME_SHOPLIST, result))
                    }
                    view.onNetResponseSuccess(list, isLoadMore)
                }

                override fun onFailure(message: String, code: Int) {
                    // The base handling runs first, then the view gets the same message and code
                    // together with isLoadMore as given.
                    super.onFailure(message, code)
                    view.onResponseError(message,code, isLoadMore)
                }
            })
    }


}
