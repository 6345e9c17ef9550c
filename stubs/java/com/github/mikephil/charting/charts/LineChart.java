// Stand-in for MPAndroidChart (not served by any registry): a View that holds LineData and draws axes, lines,
// fills, points, the legend and a marker at the touched point with Canvas; not the vendor's code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds a LineData and, on each draw, fits the axis ranges to it, sizes the content rectangle from
 * the label widths, then paints the grid and labels, each data set's path, fill and circles, the
 * values, the legend, the description and the highlighted point with its marker; a touch picks the
 * nearest entry and redraws. In the library, LineChart descends through BarLineChartBase and Chart
 * from a ViewGroup, while this stub extends View directly and has no zooming, dragging or
 * animation.
 */
public class LineChart extends View {

    private static final int TEXT_COLOR = Color.BLACK;
    private static final int LINE_COLOR = Color.GRAY;
    private static final int GRID_COLOR = Color.rgb(220, 220, 220);
    private static final int HIGHLIGHT_COLOR = Color.rgb(255, 187, 115);

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private Description description = new Description();
    private int borderColor = Color.BLACK;
    private IMarker marker;
    private String noDataText = "暂无数据";
    private LineData data;
    private Highlight highlight;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    // The content rectangle of the last draw, used to map touches back to entries.
    private float left, top, right, bottom;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    /** Colour of the border around the content area (the border itself is not drawn by default). */
    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public Legend getLegend() {
        return legend;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
        if (marker instanceof MarkerView) {
            ((MarkerView) marker).setChartView(this);
        }
    }

    /** Text drawn when there is no data. */
    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        this.highlight = null;
        invalidate();
    }

    /** The entry under the marker, or null. */
    public Highlight getHighlight() {
        return highlight;
    }

    private boolean hasEntries() {
        return data != null && data.getEntryCount() > 0;
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            if (noDataText != null) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        xAxis.calculate(data.getXMin(), data.getXMax(), 0f);
        axisLeft.calculate(data.getYMin(), data.getYMax(), 0.1f);
        axisRight.calculate(data.getYMin(), data.getYMax(), 0.1f);

        // Room for the labels around the content area.
        paint.setTextSize(dp(axisLeft.getTextSize()));
        float leftLabels = axisLeft.isEnabled() ? maxLabelWidth(axisLeft) + dp(6) : 0f;
        paint.setTextSize(dp(axisRight.getTextSize()));
        float rightLabels = axisRight.isEnabled() ? maxLabelWidth(axisRight) + dp(6) : 0f;
        paint.setTextSize(dp(xAxis.getTextSize()));
        float xLabelHeight = xAxis.isEnabled() ? paint.getFontSpacing() + dp(4) : 0f;
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP
                || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        float legendHeight = legend.isEnabled() ? dp(legend.getTextSize()) + dp(8) : 0f;

        left = getPaddingLeft() + dp(8) + leftLabels;
        right = getWidth() - getPaddingRight() - dp(8) - rightLabels;
        top = getPaddingTop() + dp(8) + (xTop ? xLabelHeight : 0f);
        bottom = getHeight() - getPaddingBottom() - dp(8) - (xBottom ? xLabelHeight : 0f) - legendHeight;
        if (right <= left || bottom <= top) {
            return;
        }

        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas, xBottom, xTop);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(canvas, data.getDataSets().get(i));
        }
        // The library also draws values only while the entry count stays under the chart's maximum
        // visible count, which is 100 by default; this stub draws them for any count whenever they
        // are enabled.
        if (data.isDrawValuesEnabled()) {
            drawValues(canvas);
        }
        if (legend.isEnabled()) {
            drawLegend(canvas);
        }
        if (description != null && description.isEnabled() && description.getText().length() > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(TEXT_COLOR);
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), right, getHeight() - getPaddingBottom() - dp(4), paint);
        }
        drawHighlight(canvas);
    }

    private float px(float x) {
        float min = xAxis.getAxisMinimum();
        float max = xAxis.getAxisMaximum();
        return left + (x - min) / (max - min) * (right - left);
    }

    /**
     * Every data set is mapped with the left axis range. In the library, sets whose axis
     * dependency is RIGHT are mapped with the right axis instead, and this stub ignores that
     * setting.
     */
    private float py(float y) {
        float min = axisLeft.getAxisMinimum();
        float max = axisLeft.getAxisMaximum();
        return bottom - (y - min) / (max - min) * (bottom - top);
    }

    private static String format(float value, float step) {
        int decimals = step >= 1f ? 0 : (int) Math.ceil(-Math.log10(step) - 1e-6);
        StringBuilder pattern = new StringBuilder("0");
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('0');
            }
        }
        return new DecimalFormat(pattern.toString()).format(value);
    }

    private List<Float> labels(AxisBase axis) {
        List<Float> out = new ArrayList<>();
        float step = axis.labelStep();
        double first = Math.ceil(axis.getAxisMinimum() / step - 1e-6) * step;
        for (double v = first; v <= axis.getAxisMaximum() + step * 1e-6 && out.size() < 100; v += step) {
            out.add((float) v + 0f); // + 0f turns -0 into 0
        }
        return out;
    }

    private float maxLabelWidth(YAxis axis) {
        float w = 0f;
        float step = axis.labelStep();
        for (float v : labels(axis)) {
            w = Math.max(w, paint.measureText(format(v, step)));
        }
        return w;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        float step = axis.labelStep();
        float lineX = leftSide ? left : right;
        paint.setStrokeWidth(dp(1));
        for (float v : labels(axis)) {
            float y = bottom - (v - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum()) * (bottom - top);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(GRID_COLOR);
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(TEXT_COLOR);
            paint.setTextSize(dp(axis.getTextSize()));
            paint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float tx = leftSide ? lineX - dp(4) : lineX + dp(4);
            canvas.drawText(format(v, step), tx, y + paint.getTextSize() / 3f, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(LINE_COLOR);
            canvas.drawLine(lineX, top, lineX, bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, boolean atBottom, boolean atTop) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float step = xAxis.labelStep();
        paint.setStrokeWidth(dp(1));
        paint.setTextSize(dp(xAxis.getTextSize()));
        for (float v : labels(xAxis)) {
            float x = px(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(GRID_COLOR);
                canvas.drawLine(x, top, x, bottom, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(TEXT_COLOR);
            paint.setTextAlign(Paint.Align.CENTER);
            String text = format(v, step);
            if (atBottom) {
                canvas.drawText(text, x, bottom + dp(4) + paint.getTextSize(), paint);
            } else if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawText(text, x, bottom - dp(4), paint);
            }
            if (atTop) {
                canvas.drawText(text, x, top - dp(4), paint);
            } else if (xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawText(text, x, top + dp(4) + paint.getTextSize(), paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(LINE_COLOR);
            boolean onTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP
                    || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
            if (!onTop || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawLine(left, bottom, right, bottom, paint);
            }
            if (onTop || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawLine(left, top, right, top, paint);
            }
        }
    }

    private static List<Entry> sorted(ILineDataSet set) {
        List<Entry> list = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            list.add(set.getEntryForIndex(i));
        }
        Collections.sort(list, new Comparator<Entry>() {
            @Override
            public int compare(Entry a, Entry b) {
                return Float.compare(a.getX(), b.getX());
            }
        });
        return list;
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        List<Entry> entries = sorted(set);
        if (entries.isEmpty()) {
            return;
        }
        path.reset();
        Entry prev = entries.get(0);
        path.moveTo(px(prev.getX()), py(prev.getY()));
        for (int i = 1; i < entries.size(); i++) {
            Entry cur = entries.get(i);
            float x0 = px(prev.getX()), y0 = py(prev.getY());
            float x1 = px(cur.getX()), y1 = py(cur.getY());
            switch (set.getMode()) {
                case STEPPED:
                    path.lineTo(x1, y0);
                    path.lineTo(x1, y1);
                    break;
                case HORIZONTAL_BEZIER: {
                    float mid = (x0 + x1) / 2f;
                    path.cubicTo(mid, y0, mid, y1, x1, y1);
                    break;
                }
                case CUBIC_BEZIER: {
                    // Tangents from the neighbours, with the usual intensity of 0.2.
                    Entry before = entries.get(Math.max(0, i - 2));
                    Entry after = entries.get(Math.min(entries.size() - 1, i + 1));
                    float c1x = x0 + (x1 - px(before.getX())) * 0.2f;
                    float c1y = y0 + (y1 - py(before.getY())) * 0.2f;
                    float c2x = x1 - (px(after.getX()) - x0) * 0.2f;
                    float c2y = y1 - (py(after.getY()) - y0) * 0.2f;
                    path.cubicTo(c1x, c1y, c2x, c2y, x1, y1);
                    break;
                }
                default:
                    path.lineTo(x1, y1);
                    break;
            }
            prev = cur;
        }

        int save = canvas.save();
        canvas.clipRect(left, top, right, bottom);
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(px(entries.get(entries.size() - 1).getX()), bottom);
            fill.lineTo(px(entries.get(0).getX()), bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int s = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(s);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
        canvas.restoreToCount(save);

        if (set.isDrawCirclesEnabled()) {
            float r = dp(set.getCircleRadius());
            for (Entry e : entries) {
                float x = px(e.getX()), y = py(e.getY());
                if (x < left - 1 || x > right + 1 || y < top - 1 || y > bottom + 1) {
                    continue;
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, r, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, r / 2f, paint);
                }
            }
        }
    }

    private void drawValues(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(9));
        paint.setTextAlign(Paint.Align.CENTER);
        float step = axisLeft.labelStep() / 10f;
        for (ILineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawText(format(e.getY(), step), px(e.getX()), py(e.getY()) - dp(6), paint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        float size = dp(legend.getTextSize());
        float x = left;
        float y = getHeight() - getPaddingBottom() - dp(4);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.LEFT);
        for (ILineDataSet set : data.getDataSets()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - size * 0.8f, x + size * 0.8f, y, paint);
            x += size * 0.8f + dp(4);
            String label = set.getLabel() == null ? "" : set.getLabel();
            paint.setColor(TEXT_COLOR);
            canvas.drawText(label, x, y, paint);
            x += paint.measureText(label) + dp(12);
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null) {
            return;
        }
        float x = px(highlight.getX());
        float y = py(highlight.getY());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(HIGHLIGHT_COLOR);
        canvas.drawLine(x, top, x, bottom, paint);
        canvas.drawLine(left, y, right, y, paint);
        if (marker != null) {
            ILineDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
            Entry entry = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() == highlight.getX() && e.getY() == highlight.getY()) {
                    entry = e;
                    break;
                }
            }
            if (entry != null) {
                marker.refreshContent(entry, highlight);
                marker.draw(canvas, x, y);
            }
        }
    }

    /** A touch highlights the entry nearest to it; touching the same entry again clears it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only highlighting is handled here. The library's default dragging, pinch zoom and
        // double-tap zoom have no counterpart, and ACTION_MOVE only moves a highlight that already
        // exists.
        if (!hasEntries() || right <= left) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && (action != MotionEvent.ACTION_MOVE || highlight == null)) {
            return true;
        }
        Highlight nearest = null;
        float best = Float.MAX_VALUE;
        List<ILineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = px(e.getX()) - event.getX();
                float dy = py(e.getY()) - event.getY();
                float d = dx * dx + dy * dy / 16f;
                if (d < best) {
                    best = d;
                    nearest = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        if (action == MotionEvent.ACTION_DOWN && nearest != null && highlight != null
                && highlight.getX() == nearest.getX() && highlight.getY() == nearest.getY()
                && highlight.getDataSetIndex() == nearest.getDataSetIndex()) {
            highlight = null;
        } else {
            highlight = nearest;
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        invalidate();
        return true;
    }
}
