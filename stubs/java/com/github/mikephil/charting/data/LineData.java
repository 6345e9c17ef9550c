// Stand-in for MPAndroidChart (not served by any registry): all data sets of a line chart; not the vendor's code.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the chart's data sets. Each min or max call rescans the sets that have entries, whereas
 * the library's ChartData caches these bounds until it is told the data changed.
 */
public class LineData {

    private final List<ILineDataSet> dataSets;
    private boolean drawValues = true;

    public LineData() {
        this(new ArrayList<ILineDataSet>());
    }

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<ILineDataSet>() : dataSets;
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public int getEntryCount() {
        int n = 0;
        for (ILineDataSet s : dataSets) {
            n += s.getEntryCount();
        }
        return n;
    }

    /** Whether each point's y value is written next to it. */
    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public float getXMin() {
        float m = Float.MAX_VALUE;
        for (ILineDataSet s : dataSets) {
            if (s.getEntryCount() > 0) {
                m = Math.min(m, s.getXMin());
            }
        }
        return m;
    }

    public float getXMax() {
        float m = -Float.MAX_VALUE;
        for (ILineDataSet s : dataSets) {
            if (s.getEntryCount() > 0) {
                m = Math.max(m, s.getXMax());
            }
        }
        return m;
    }

    public float getYMin() {
        float m = Float.MAX_VALUE;
        for (ILineDataSet s : dataSets) {
            if (s.getEntryCount() > 0) {
                m = Math.min(m, s.getYMin());
            }
        }
        return m;
    }

    public float getYMax() {
        float m = -Float.MAX_VALUE;
        for (ILineDataSet s : dataSets) {
            if (s.getEntryCount() > 0) {
                m = Math.max(m, s.getYMax());
            }
        }
        return m;
    }
}
