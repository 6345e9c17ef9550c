// Stand-in for MPAndroidChart (not served by any registry): the chart's zoom limits; not the vendor's code.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {

    private float maxScaleX = Float.MAX_VALUE;
    private float maxScaleY = Float.MAX_VALUE;

    /**
     * A scale of 0 becomes 1 here, unlike MPAndroidChart, where 0 means no limit.
     */
    public void setMaximumScaleX(float xScale) {
        maxScaleX = xScale < 1f ? 1f : xScale;
    }

    public void setMaximumScaleY(float yScale) {
        maxScaleY = yScale < 1f ? 1f : yScale;
    }

    public float getMaxScaleX() {
        return maxScaleX;
    }

    public float getMaxScaleY() {
        return maxScaleY;
    }
}
