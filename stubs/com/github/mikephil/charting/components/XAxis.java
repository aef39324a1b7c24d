package com.github.mikephil.charting.components;

/** Part of the stand-in for MPAndroidChart (com.github.mikephil.charting), which no package registry serves; only the members that the app calls. */
public class XAxis extends AxisBase {
    private XAxisPosition mPosition = XAxisPosition.TOP;

    public enum XAxisPosition {
        /**
         * Only two of MPAndroidChart's five label positions.
         */
        TOP, BOTTOM
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
