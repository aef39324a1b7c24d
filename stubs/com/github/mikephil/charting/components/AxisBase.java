/*
 * Stores axis settings that the chart and its renderer read; no range is computed here.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

/** Part of the stand-in for MPAndroidChart (com.github.mikephil.charting), which no package registry serves; only the members that the app calls. */
public abstract class AxisBase extends ComponentBase {
    /** The values of the axis labels, set by the axis renderer. */
    public float[] mEntries = new float[]{};
    public int mEntryCount;
    public float mAxisMaximum;
    public float mAxisMinimum;
    protected int mLabelCount = 6;
    protected float mSpaceMax;
    protected boolean mDrawGridLines = true;
    protected int mGridColor = 0xFFA0A0A0;
    protected IndexAxisValueFormatter mValueFormatter;

    /**
     * Only stores the value, unlike MPAndroidChart, which also marks the bound as custom.
     */
    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setLabelCount(int count) {
        mLabelCount = count;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /** Extra room after the last entry, in x units. */
    public void setSpaceMax(float space) {
        mSpaceMax = space;
    }

    public float getSpaceMax() {
        return mSpaceMax;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public IndexAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
