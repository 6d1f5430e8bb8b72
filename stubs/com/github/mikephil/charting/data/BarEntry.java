/*
 * Stand-in for MPAndroidChart, a chart renderer that is not rebuilt here. It keeps the data it is
 * given and draws nothing.
 */
package com.github.mikephil.charting.data;

public class BarEntry {

    private final float y;

    /** x is the bar's place on the axis, used only for drawing; the stand-in keeps only the value. */
    public BarEntry(float x, float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
