/*
 * Shows the user's addresses in a list screen from the base class. Row taps open the add-address
 * screen with that address for editing, and a delete tap asks the view model to delete it by id.
 * The row is removed only when the view model calls delteSuss back with the position.
 */
package com.android.hzjziot.ui.activity

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.KQListActivity
import com.android.baselibrary.http.bean.AddressInfo
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.adapter.AddressListAdapter
import com.android.hzjziot.view.IAddressListView
import com.android.hzjziot.viewmodel.vm.AddressListViewModel
import com.android.hzjziot.viewmodel.vm.i.IAddressListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter

@Route(path = "/AddressAty/aty")
class MyAddressActivity : KQListActivity<IAddressListViewModel, AddressInfo.AddressBean>(), IAddressListView<AddressInfo.AddressBean> {

    override fun createViewModel(): IBaseViewModel = AddressListViewModel(this)


    /**
     * Kept so delteSuss can remove a row after the delete succeeds.
     */
    private var addressAdapter: AddressListAdapter? = null

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        // The adapter starts with an empty list.
        addressAdapter = AddressListAdapter(R.layout.address_list_item, ArrayList())
        // Only these two view ids send child clicks to the listener below.
        addressAdapter?.addChildClickViewIds(R.id.tv_layout, R.id.iv_delete)
        addressAdapter?.setOnItemChildClickListener { adapter, view: View, i ->
            val bean = adapter.getItem(i) as AddressInfo.AddressBean
            when (view.getId()) {

                // Editing uses the same route as adding, with the selected address passed as the
                // "bean" extra.
                R.id.tv_layout -> {
                    //编辑地址
                    ARouter.getInstance().build("/AddAddressAcy/aty")
                        .withSerializable("bean", bean)
                        .navigation()
                }
                // The row index is passed along so the callback knows which row to remove.
                R.id.iv_delete -> {
                    //删除地址
                    viewModel?.deleteAddress(bean.id, i)
                }
            }
        }
        return addressAdapter!!
    }

    /**
     * Uses the index taken at the time of the click.
     */
    override fun delteSuss(position: Int) {
        addressAdapter?.removeAt(position)
    }

    /**
     * Opens the add-address screen without a "bean" extra, so it is used to add a new address.
     */
    override fun setRightClick() {
        //新增地址
        ARouter.getInstance().build("/AddAddressAcy/aty").navigation()
    }

    override fun setCenterTitle(): String = "地址列表"

    override fun setRightTitle(): String = "新增地址"

}
