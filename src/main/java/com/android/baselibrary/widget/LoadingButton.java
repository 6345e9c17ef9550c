/*
 * Draws a turning 270-degree arc left of the button's text while loading is true. handleAnimation
 * drives a repeating animator that rotates startAngle and redraws; onDraw places the arc from the
 * text size and measured text width; detaching from the window stops the animator and clears the
 * flag.
 */
package com.android.baselibrary.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that can show a spinning arc beside its text while a request runs.
 * handleAnimation(true) starts the spinner, handleAnimation(false) stops it; enabling and
 * disabling stays with the caller.
 */
public class LoadingButton extends AppCompatButton {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * Non-null only while loading, and held so it can be cancelled.
     */
    private ValueAnimator animator;
    private float startAngle;
    private boolean loading;

    public LoadingButton(Context context) {
        super(context);
        init();
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // 2 dp stroke, e.g. 4 px at density 2.0.
        arcPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public boolean isLoading() {
        return loading;
    }

    public void handleAnimation(boolean loading) {
        // A repeated call with the same state does nothing, so a second true never starts a second
        // animator beside the first.
        if (this.loading == loading) {
            return;
        }
        this.loading = loading;
        if (loading) {
            animator = ValueAnimator.ofFloat(0f, 360f);
            // One full turn every 800 ms, at constant speed because of the linear interpolator,
            // until cancelled.
            animator.setDuration(800);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    startAngle = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Redraws once more so that stopping removes the arc at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!loading) {
            return;
        }
        // The spinner sits left of the text, centred vertically, sized like the text.
        float size = getTextSize();
        float textWidth = getPaint().measureText(getText().toString());
        // Example: width 300, text width 100 and text size 40 give right = 100 - 20 = 80, and
        // height 100 gives top = 30, so the arc sits in x 40..80, y 30..70.
        float right = (getWidth() - textWidth) / 2f - size / 2f;
        float top = (getHeight() - size) / 2f;
        arcRect.set(right - size, top, right, top + size);
        arcPaint.setColor(getCurrentTextColor());
        canvas.drawArc(arcRect, startAngle, 270f, false, arcPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Cleared so that a handleAnimation(true) after reattaching is not ignored by the
        // same-state check.
        loading = false;
        super.onDetachedFromWindow();
    }
}
