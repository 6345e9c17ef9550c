/*
 * Plain data holder with integer bounds, scale and step, plus unit, range list, type and
 * description; it declares no methods.
 */
package com.android.hzjziot.bean;

import java.util.List;

public class PropertyBean {

    private int min;
    private int max;
    private int scale;
    private int step;
    private String unit;
    private List<String> range;
    private String type;
    private String desc;
}
