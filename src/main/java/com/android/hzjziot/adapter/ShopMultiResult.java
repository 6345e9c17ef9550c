/*
 * Bundles the three lists that home-screen rows draw from: banner children, app menu entries and
 * shop entries. HomeMainMultipleItem carries an instance with each row type. Every list is null
 * until it is set, and each getter returns the stored list itself, so edits made through a getter
 * change this object's data.
 */
package com.android.hzjziot.adapter;

import com.android.baselibrary.http.bean.HomeListBean;
import com.android.baselibrary.http.bean.ShopList;

import java.util.List;

public class ShopMultiResult {
    private List<HomeListBean.BannerBean.ChildBean> banner;
    private List<HomeListBean.AppmenuBean> main_type;
    private List<ShopList.ListBean> shop_list;

    public List<HomeListBean.BannerBean.ChildBean> getBanner() {
        return banner;
    }

    public void setBanner(List<HomeListBean.BannerBean.ChildBean> banner) {
        this.banner = banner;
    }

    public List<HomeListBean.AppmenuBean> getMain_type() {
        return main_type;
    }

    public void setMain_type(List<HomeListBean.AppmenuBean> main_type) {
        this.main_type = main_type;
    }

    public List<ShopList.ListBean> getShop_list() {
        return shop_list;
    }

    public void setShop_list(List<ShopList.ListBean> shop_list) {
        this.shop_list = shop_list;
    }
}
