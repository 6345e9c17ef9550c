// Stand-in for MPAndroidChart (not served by any registry): the legend (colour and label of each data set); not the vendor's code.
package com.github.mikephil.charting.components;

/**
 * Only on/off and text size here.
 */
public class Legend extends ComponentBase {
}
