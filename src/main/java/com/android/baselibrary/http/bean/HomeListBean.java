/*
 * Gson target for the home-page response that getHomeShop wraps in BaseResult. Goods reuse
 * ShopList.ListBean rows, and the banner pictures sit one level down, in banner.child.
 */
package com.android.baselibrary.http.bean;

import java.util.List;

/**
 * The shop's home page: banner pictures, menu entries and goods.
 */
public class HomeListBean {
    private BannerBean banner;
    private List<AppmenuBean> appmenu;
    private List<ShopList.ListBean> goods;

    public BannerBean getBanner() {
        return banner;
    }

    public List<AppmenuBean> getAppmenu() {
        return appmenu;
    }

    public List<ShopList.ListBean> getGoods() {
        return goods;
    }

    public static class BannerBean {
        private List<ChildBean> child;

        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean {
            /**
             * Picture path relative to the banner host.
             */
            private String pic;

            public String getPic() {
                return pic;
            }
        }
    }

    /**
     * Declares no fields, so Gson maps each menu entry to an empty object and only the length of
     * the list carries over.
     */
    public static class AppmenuBean {
    }
}
