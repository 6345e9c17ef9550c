/*
 * View contract that takes one Tuya HomeBean through homeData and, through memberList, a list of
 * MemberBean objects.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.MemberBean;

import java.util.List;

public interface IHomeSetView extends IBaseView{
    void homeData(HomeBean homeBean);

    /**
     * Receives the members of the home.
     */
    void memberList(List<MemberBean> list);
}
