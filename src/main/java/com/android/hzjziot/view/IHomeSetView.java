package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;
import com.tuya.smart.home.sdk.bean.HomeBean;

public interface IHomeSetView extends IBaseView{
    /**
     * Receives the home whose settings are shown.
     */
    void homeData(HomeBean homeBean);
}
