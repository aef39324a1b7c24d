package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Part of the stand-in for MPAndroidChart (com.github.mikephil.charting), which no package registry serves; only the members that the app calls. */
public class YAxisRenderer {
    protected ViewPortHandler mViewPortHandler;
    protected YAxis mYAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint = new Paint();
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mYAxis = yAxis;
        mTrans = trans;
    }

    /**
     * Sets the axis entries from min to max at a round interval (1, 2 or 5 times a power of ten)
     * that gives at most the axis's label count.
     */
    public void computeAxis(float min, float max) {
        int labelCount = Math.max(mYAxis.getLabelCount(), 2);
        double raw = (max - min) / (labelCount - 1);
        if (raw <= 0) {
            mYAxis.mEntries = new float[]{min};
            mYAxis.mEntryCount = 1;
            return;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        // Rounds the step to 1, 2 or 5 times a power of ten; MPAndroidChart keeps any leading
        // digit up to 5, so a step of 3 stays 3 there.
        double interval = raw / magnitude > 5 ? 10 * magnitude : raw / magnitude > 2 ? 5 * magnitude
                : raw / magnitude > 1 ? 2 * magnitude : magnitude;
        double first = Math.ceil(min / interval) * interval;
        int count = (int) Math.floor((max - first) / interval + 1e-6) + 1;
        mYAxis.mEntries = new float[count];
        for (int i = 0; i < count; i++) {
            mYAxis.mEntries[i] = (float) (first + i * interval);
        }
        mYAxis.mEntryCount = count;
    }

    /** One horizontal line at each entry, in the axis's grid colour. */
    public void renderGridLines(Canvas c) {
        // Draws even when the axis is disabled; MPAndroidChart returns first if isEnabled is
        // false.
        if (!mYAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mYAxis.getGridColor());
        float[] pts = new float[2];
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            pts[1] = mYAxis.mEntries[i];
            mTrans.pointValuesToPixel(pts);
            c.drawLine(mViewPortHandler.contentLeft(), pts[1], mViewPortHandler.contentRight(), pts[1], mGridPaint);
        }
    }

    /** Each entry's value left of the content area; textSize is in pixels. */
    public void renderAxisLabels(Canvas c, float textSize) {
        // Ignores the enabled and draw-labels flags, either of which makes MPAndroidChart draw no
        // labels.
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        mAxisLabelPaint.setTextSize(textSize);
        mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
        float[] pts = new float[2];
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float value = mYAxis.mEntries[i];
            pts[1] = value;
            mTrans.pointValuesToPixel(pts);
            String label = value == Math.round(value) ? String.valueOf(Math.round(value)) : String.valueOf(value);
            c.drawText(label, mViewPortHandler.contentLeft() - textSize / 2, pts[1] + textSize / 3, mAxisLabelPaint);
        }
    }
}
