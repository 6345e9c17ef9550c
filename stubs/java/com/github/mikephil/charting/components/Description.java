// Stand-in for MPAndroidChart (not served by any registry): the chart's description label; not the vendor's code.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    /**
     * Empty by default here, so nothing is drawn; the library's default text is "Description
     * Label".
     */
    private String text = "";

    public Description() {
        setTextSize(8f);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }
}
