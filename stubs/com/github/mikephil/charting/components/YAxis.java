package com.github.mikephil.charting.components;

/** Part of the stand-in for MPAndroidChart (com.github.mikephil.charting), which no package registry serves; only the members that the app calls. */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
