package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/** Part of the stand-in for MPAndroidChart (com.github.mikephil.charting), which no package registry serves; only the members that the app calls. */
public class LineData {
    private final List<LineDataSet> mDataSets;
    private int mValueTextColor = 0xFF000000;

    public LineData(LineDataSet... dataSets) {
        mDataSets = Arrays.asList(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }

    public void setValueTextColor(int color) {
        // Only stored; MPAndroidChart sets the colour on every data set instead.
        mValueTextColor = color;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }
}
