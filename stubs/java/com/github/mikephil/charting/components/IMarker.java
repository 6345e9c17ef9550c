// Stand-in for MPAndroidChart (not served by any registry): the view drawn at the touched point; not the vendor's code.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * The library's interface also has getOffsetForDrawingAtPoint.
 */
public interface IMarker {

    /** Where the marker's top-left corner sits relative to the touched point. */
    MPPointF getOffset();

    /** Updates the content for the touched entry. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker for the point at (posX, posY) in chart pixels. */
    void draw(Canvas canvas, float posX, float posY);
}
