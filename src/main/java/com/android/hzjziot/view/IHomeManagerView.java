/*
 * View contract that receives a list of Tuya HomeBean objects through returnList.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;
import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.List;

public interface IHomeManagerView extends IBaseView{

    void returnList(List<HomeBean> data);
}
