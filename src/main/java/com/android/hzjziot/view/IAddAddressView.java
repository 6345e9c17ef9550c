/*
 * Marker view contract that adds no methods beyond IBaseView.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;

public interface IAddAddressView extends IBaseView{
}
