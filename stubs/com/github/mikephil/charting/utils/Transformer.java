package com.github.mikephil.charting.utils;

/** Part of the stand-in for MPAndroidChart (com.github.mikephil.charting), which no package registry serves; only the members that the app calls. */
public class Transformer {
    protected ViewPortHandler mViewPortHandler;
    private float mXChartMin, mDeltaX = 1f, mYChartMin, mDeltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the value ranges that fill the content area. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXChartMin = xChartMin;
        // A zero range becomes 1 here; MPAndroidChart instead sets the scale to 0, which puts
        // every point on the content edge.
        mDeltaX = deltaX == 0 ? 1f : deltaX;
        mYChartMin = yChartMin;
        mDeltaY = deltaY == 0 ? 1f : deltaY;
    }

    /** Turns (x, y) value pairs into pixels, in place; larger y values lie higher. */
    public void pointValuesToPixel(float[] pts) {
        ViewPortHandler v = mViewPortHandler;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = v.contentLeft() + (pts[i] - mXChartMin) / mDeltaX * (v.contentRight() - v.contentLeft());
            pts[i + 1] = v.contentBottom() - (pts[i + 1] - mYChartMin) / mDeltaY * (v.contentBottom() - v.contentTop());
        }
    }
}
