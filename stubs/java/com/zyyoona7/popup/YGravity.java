// Stand-in for the EasyPopup library (not served by any registry): vertical placement against the anchor; not the vendor's code.
package com.zyyoona7.popup;

public final class YGravity {
    /** Vertically centred on the anchor. */
    public static final int CENTER = 0;
    /** Above the anchor. */
    public static final int ABOVE = 1;
    /** Below the anchor. */
    public static final int BELOW = 2;
    /** Top edges aligned. */
    public static final int ALIGN_TOP = 3;
    /** Bottom edges aligned. */
    public static final int ALIGN_BOTTOM = 4;

    private YGravity() {
    }
}
