// Stand-in for the EasyPopup library (not served by any registry): horizontal placement against the anchor; not the vendor's code.
package com.zyyoona7.popup;

public final class XGravity {
    /** Horizontally centred on the anchor. */
    public static final int CENTER = 0;
    /** Left of the anchor. */
    public static final int LEFT = 1;
    /** Right of the anchor. */
    public static final int RIGHT = 2;
    /** Left edges aligned. */
    public static final int ALIGN_LEFT = 3;
    /** Right edges aligned. */
    public static final int ALIGN_RIGHT = 4;

    private XGravity() {
    }
}
