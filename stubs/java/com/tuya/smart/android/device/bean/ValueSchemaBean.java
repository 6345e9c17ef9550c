// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.android.device.bean;

/** Range of a value dp; the shown value is the raw value divided by 10^scale. */
public class ValueSchemaBean {
    private int min;
    private int max;
    private int scale;
    private int step = 1;
    private String unit;

    public ValueSchemaBean() {
    }

    public ValueSchemaBean(int min, int max, int scale, int step, String unit) {
        this.min = min;
        this.max = max;
        this.scale = scale;
        this.step = step;
        this.unit = unit;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public int getScale() {
        return scale;
    }

    public int getStep() {
        return step;
    }

    public String getUnit() {
        return unit;
    }
}
