package com.android.baselibrary.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring gauge of an air-quality index (0..500): the arc grows to the value and takes the colour of
 * its band, with the value and "AQI" in the middle. setAnimator sets the value, startAnimator
 * draws the arc growing to it.
 */
public class CycleProgressView extends View {
    private static final int MAX = 500;
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int value;
    private float shown;

    public CycleProgressView(Context context) {
        this(context, null);
    }

    public CycleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeCap(Paint.Cap.ROUND);
        text.setTextAlign(Paint.Align.CENTER);
        text.setColor(0xFF333333);
    }

    public void setAnimator(int value) {
        // Clamped to 0..500, e.g. 620 becomes 500 and -5 becomes 0. Does not redraw; the arc
        // follows only once startAnimator runs.
        this.value = Math.max(0, Math.min(MAX, value));
    }

    public void startAnimator() {
        // Always starts from 0, so the arc regrows over 800 ms on every call.
        ValueAnimator a = ValueAnimator.ofFloat(0, value);
        a.setDuration(800);
        a.addUpdateListener(v -> {
            shown = (float) v.getAnimatedValue();
            invalidate();
        });
        a.start();
    }

    /** China's AQI bands: good, moderate, light, moderate-to-heavy pollution. */
    private static int color(int v) {
        return v <= 50 ? 0xFF2CA15E : v <= 100 ? 0xFF3D8BE8 : v <= 150 ? 0xFFE0CC32 : 0xFFE04B3A;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws in a square of the shorter side at the top left; stroke is a tenth of it, e.g. 200
        // px gives 20 px.
        float w = Math.min(getWidth(), getHeight()), stroke = w / 10;
        ring.setStrokeWidth(stroke);
        // Inset by half the stroke so the thick ring stays inside the square.
        box.set(stroke / 2, stroke / 2, w - stroke / 2, w - stroke / 2);
        ring.setColor(0xFFEEEEEE);
        // Grey track from 135° sweeping 270°, which leaves the gap at the bottom.
        canvas.drawArc(box, 135, 270, false, ring);
        ring.setColor(color(value));
        // Sweep scales with shown, e.g. 250 of 500 gives 135°.
        canvas.drawArc(box, 135, 270 * shown / MAX, false, ring);
        text.setTextSize(w / 4);
        canvas.drawText(String.valueOf(Math.round(shown)), w / 2, w / 2 + w / 12, text);
        text.setTextSize(w / 7);
        text.setColor(Color.GRAY);
        canvas.drawText("AQI", w / 2, w - stroke, text);
        // text is shared between draws, so its first colour is restored for the next value.
        text.setColor(0xFF333333);
    }
}
