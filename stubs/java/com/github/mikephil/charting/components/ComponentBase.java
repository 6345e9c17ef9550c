// Stand-in for MPAndroidChart (not served by any registry): what every chart part has (on/off, text size); not the vendor's code.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;
    private float textSize = 10f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Text size in dp (6 to 24). */
    public float getTextSize() {
        // Returns dp here, while the library returns pixels.
        return textSize;
    }

    public void setTextSize(float size) {
        this.textSize = Math.max(6f, Math.min(24f, size));
    }
}
