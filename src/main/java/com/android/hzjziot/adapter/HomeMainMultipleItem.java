/*
 * Pairs a home-screen row type with a ShopMultiResult so a multi-type adapter can pick one of the
 * three declared layouts from getItemType. Unlike the device item, both the type and the result
 * can be replaced after construction through setters.
 */
package com.android.hzjziot.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeMainMultipleItem implements MultiItemEntity {
    public static final int HOME_BANNER = 1;
    public static final int HOME_SHOPLIST = 3;
    public static final int HOME_MAINTYPE = 2;
    private int itemType;
    private ShopMultiResult result;

    public HomeMainMultipleItem(int itemType, ShopMultiResult result) {
        this.itemType = itemType;
        this.result = result;
    }

    public ShopMultiResult getResult() {
        return result;
    }

    public void setResult(ShopMultiResult result) {
        this.result = result;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
