package com.android.baselibrary.http.bean;

/**
 * Goods of the shop.
 */
public class ShopList {
    /**
     * Also the element type of the home page goods. Field names are the JSON keys.
     */
    public static class ListBean {
        private String name;
        private String selling_point;
        /**
         * Picture path relative to the shop host.
         */
        private String pic;

        public String getName() {
            return name;
        }

        public String getSelling_point() {
            return selling_point;
        }

        public String getPic() {
            return pic;
        }
    }
}
