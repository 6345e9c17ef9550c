/*
 * Shows ProductInfo items in a three-column grid by supplying the view model, layout manager and
 * adapter that the KQListActivity base asks for. The AddDeviceInfoViewModel gets this activity as
 * its view, and the adapter starts with an empty list.
 */
package com.android.hzjziot.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.base.KQListActivity;
import com.android.baselibrary.viewmodel.IBaseViewModel;
import com.android.hzjziot.R;
import com.android.hzjziot.adapter.ProductAdapter;
import com.android.hzjziot.bean.ProductInfo;
import com.android.hzjziot.view.IAddDeviceInfoView;
import com.android.hzjziot.viewmodel.vm.AddDeviceInfoViewModel;
import com.android.hzjziot.viewmodel.vm.i.IAddDeviceInfoViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class AddDeviceInfoActitvty extends KQListActivity<IAddDeviceInfoViewModel, ProductInfo> implements IAddDeviceInfoView<ProductInfo> {

    /**
     * Holds the adapter built in getAdapter; each call to getAdapter replaces it with a new
     * instance.
     */
    private ProductAdapter adapter;

    @Override
    protected IBaseViewModel createViewModel() {
        return new AddDeviceInfoViewModel(this);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Three cells per row, so seven products fill two full rows and one cell of a third.
        return new GridLayoutManager(this,3);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Starts empty; rows come later through the list view contract, not from here.
        adapter = new ProductAdapter(R.layout.product_item_list, new ArrayList<ProductInfo>());
        return adapter;
    }
}
