// Stand-in for MPAndroidChart (not served by any registry): range, step and lines of an axis; not the vendor's code.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private float axisMinimum;
    private float axisMaximum;
    private boolean customMinimum;
    private boolean customMaximum;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private int labelCount = 6;

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    /** The lowest value shown; until set, it follows the data. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
        this.customMinimum = true;
    }

    /** The highest value shown; until set, it follows the data. */
    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
        this.customMaximum = true;
    }

    public boolean isAxisMinCustom() {
        return customMinimum;
    }

    public boolean isAxisMaxCustom() {
        return customMaximum;
    }

    /** The smallest step between two labels. */
    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** Called by the chart with the range of the data, for the ends that were not set. */
    public void calculate(float dataMin, float dataMax, float spacePercent) {
        float min = customMinimum ? axisMinimum : dataMin;
        float max = customMaximum ? axisMaximum : dataMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
            range = max - min;
        }
        if (!customMinimum) {
            axisMinimum = min - range * spacePercent;
        }
        if (!customMaximum) {
            axisMaximum = max + range * spacePercent;
        }
        if (axisMaximum <= axisMinimum) {
            axisMaximum = axisMinimum + 1f;
        }
    }

    /** The step between labels: about labelCount labels, rounded to 1, 2, 5 or 10 times a power of ten. */
    public float labelStep() {
        // The library divides the range by labelCount, not labelCount - 1, and only rounds digits
        // above 5 up to 10, so its steps can differ.
        double raw = (axisMaximum - axisMinimum) / Math.max(1, labelCount - 1);
        if (granularityEnabled && raw < granularity) {
            raw = granularity;
        }
        if (raw <= 0) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double digit = Math.ceil(raw / magnitude - 1e-9);
        if (digit > 5) {
            digit = 10;
        } else if (digit > 2) {
            digit = 5;
        }
        return (float) (digit * magnitude);
    }
}
