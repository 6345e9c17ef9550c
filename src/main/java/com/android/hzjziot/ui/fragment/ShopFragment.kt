/*
 * Shows the shop screen as a list built on KQListFragment, with ShopListViewModel as its view
 * model and fragment_shop as its layout. initView makes the status bar immersive and pads the
 * toolbar.
 */
package com.android.hzjziot.ui.fragment

import android.view.View
import com.android.armypro.adapter.HomeMainMultiAdapter
import com.android.baselibrary.base.KQListFragment
import com.android.baselibrary.utils.StatusBarUtil
import com.android.hzjziot.R
import com.android.hzjziot.adapter.HomeMainMultipleItem
import com.android.hzjziot.view.IShopListView
import com.android.hzjziot.viewmodel.vm.ShopListViewModel
import com.android.hzjziot.viewmodel.vm.i.IShopListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 商城界面
 */
class ShopFragment : KQListFragment<IShopListViewModel, HomeMainMultipleItem>(),IShopListView<HomeMainMultipleItem>{


    private var shopAdapter: HomeMainMultiAdapter? = null

    override fun createViewModel(): IShopListViewModel {
        return ShopListViewModel(this)
    }
    override fun initView(rootView: View) {
        super.initView(rootView)
        StatusBarUtil.immersive(activity)
        StatusBarUtil.setPadding(activity, view?.findViewById(R.id.id_toolbar))
    }
    override fun getAdapter(): BaseQuickAdapter<*, *> {
        // Starts with an empty list, and the adapter is also kept in shopAdapter.
        val multi = HomeMainMultiAdapter(arrayListOf())
        shopAdapter = multi
        return multi
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop
    }

    override fun getSourchKey(): String {
        return ""
    }
}
