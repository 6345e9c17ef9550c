package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IKQListViewModel;

/**
 * @Desc 商城
 */
public interface IShopListViewModel extends IKQListViewModel {
}
