// Stand-in for the jaaksi pickerview library (not served by any registry): one wheel column, built on
// android.widget.NumberPicker; not the vendor's code.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

public class PickerView extends NumberPicker {

    private int visibleItemCount = 3;

    public PickerView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Rows wanted on screen; the platform wheel always shows three, so the value is only kept. */
    public void setVisibleItemCount(int count) {
        this.visibleItemCount = count;
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    /** Text sizes in sp of the other rows and of the selected row; the wheel uses the larger one. */
    public void setTextSize(int minSize, int maxSize) {
        if (Build.VERSION.SDK_INT >= 29) {
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, Math.max(minSize, maxSize),
                    getResources().getDisplayMetrics()));
        }
    }

    /** Whether the lines around the selected row are drawn. */
    public void setDrawIndicator(boolean draw) {
        if (Build.VERSION.SDK_INT >= 29) {
            setSelectionDividerHeight(draw ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                    getResources().getDisplayMetrics()) : 0);
        }
    }

    /** Colour of the selected row and colour of the other rows. */
    public void setColor(int centerColor, int outColor) {
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(outColor);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextColor(centerColor);
            }
        }
        invalidate();
    }
}
