// Stand-in for MPAndroidChart (not served): small working chart classes written from the app's calls.
package com.github.mikephil.charting.data;

/** One bar: x is the slot, y the bar height. */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
