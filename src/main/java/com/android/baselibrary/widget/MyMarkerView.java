/*
 * Chart marker that, when a point is highlighted, shows the point's x value as an hour and its y
 * value labelled by the reading code given at construction, then draws itself centered above the
 * point.
 */
package com.android.baselibrary.widget;

import android.content.Context;
import android.text.format.DateFormat;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

/**
 * 自定义MarkerView,用于显示各个点的数值
 */
public class MyMarkerView extends MarkerView {

    private TextView tvtime,tv_value;
    private DecimalFormat format;
    /**
     * Chooses the label and unit in refreshContent; it is null after the one-argument constructor,
     * in which case no value text is written.
     */
    private String code;


    public MyMarkerView(Context context) {
        super(context, R.layout.layout_markerview);

        // Rounds to a whole number, so 23.6 shows as 24.
        format = new DecimalFormat("##0");

        tvtime = (TextView) findViewById(R.id.tv_time);
        tv_value = (TextView) findViewById(R.id.tv_value);
    }

    public MyMarkerView(Context context,String code) {
        super(context, R.layout.layout_markerview);
        this.code = code;

        format = new DecimalFormat("##0");

        tvtime = (TextView) findViewById(R.id.tv_time);
        tv_value = (TextView) findViewById(R.id.tv_value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The cast truncates x, so 14.8 shows as 14时.
        tvtime.setText((int)e.getX()+"时");

        switch (code == null ? "" : code){
            case "33":  //  PM
                tv_value.setText("PM:"+format.format(e.getY()));
                break;
            case "8":   //  温度
                tv_value.setText("温度:"+format.format(e.getY()) + " ℃");
                break;
            case "9":   //  湿度
                tv_value.setText("湿度:"+format.format(e.getY())+" %");
                break;
            case "39":  //  HCHO
                // HCHO and TVOC print the raw float, keeping decimals that the whole-number format
                // would drop.
                tv_value.setText("HCHO:"+e.getY()+" mg/m³");
                break;
            case "31":  //  TVOC
                tv_value.setText("TVOC:"+e.getY()+" mg/m³");
                break;
            case "37":  //  CO2
                tv_value.setText("CO2:"+format.format(e.getY())+" ppm");
                break;
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifting left by half the width and up by the full height puts the marker directly above
        // the touched point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    public String format(float value) {
        // Counts back (30 minus value) days from now, so 28 gives two days ago; the cast drops any
        // fraction first.
        long millis = System.currentTimeMillis() - (30-(int)value)*24L*60L*60L*1000L;

        CharSequence charSequence = DateFormat.format("MM月dd日",millis);

        return charSequence.toString();
    }
}
