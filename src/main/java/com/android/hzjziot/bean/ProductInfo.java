package com.android.hzjziot.bean;

/**
 * A product that can be added, shown by its name in the product grid.
 */
public class ProductInfo {
    /**
     * Nothing here assigns it, so getName returns null unless the field is set reflectively.
     */
    private String name;

    public String getName() {
        return name;
    }
}
