/*
 * Draws the chart from its LineData in one onDraw pass: it sizes the viewport from the text sizes,
 * maps values to pixels through the left transformer, lets the left axis renderer draw grid lines
 * and labels, then strokes each set with dots, optional values and x labels.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Part of the stand-in for MPAndroidChart (com.github.mikephil.charting), which no package registry serves; only the members that the app calls. */
public class LineChart extends View {
    protected LineData mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    private boolean mDrawGridBackground;
    private OnChartValueSelectedListener mSelectionListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        mAxisRendererLeft = renderer;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    // This stand-in has no gestures: the touch settings below change nothing.
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (mData == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float yTextSize = mAxisLeft.getTextSize() * density;
        float xTextSize = mXAxis.getTextSize() * density;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(yTextSize * 3, bottom ? yTextSize : xTextSize * 2,
                yTextSize, bottom ? xTextSize * 2 : yTextSize);
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            c.drawRect(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mPaint);
        }

        int entryCount = 0;
        for (LineDataSet set : mData.getDataSets()) {
            entryCount = Math.max(entryCount, set.getEntryCount());
        }
        // The y range is only the axis minimum and maximum as set, both 0 otherwise, unlike
        // MPAndroidChart, which computes them from the data.
        float min = mAxisLeft.getAxisMinimum(), max = mAxisLeft.getAxisMaximum();
        mLeftAxisTransformer.prepareMatrixValuePx(0, Math.max(entryCount - 1, 0) + mXAxis.getSpaceMax(), max - min, min);
        if (mAxisLeft.isEnabled()) {
            mAxisRendererLeft.computeAxis(min, max);
            mAxisRendererLeft.renderGridLines(c);
            mAxisRendererLeft.renderAxisLabels(c, yTextSize);
        }

        // Every set is mapped with the left transformer, unlike MPAndroidChart, which uses the
        // set's own axis.
        for (LineDataSet set : mData.getDataSets()) {
            float[] pts = new float[set.getEntryCount() * 2];
            for (int i = 0; i < set.getEntryCount(); i++) {
                pts[2 * i] = set.getEntryForIndex(i).getX();
                pts[2 * i + 1] = set.getEntryForIndex(i).getY();
            }
            mLeftAxisTransformer.pointValuesToPixel(pts);
            Path path = new Path();
            for (int i = 0; i < pts.length; i += 2) {
                if (i == 0) {
                    path.moveTo(pts[i], pts[i + 1]);
                } else {
                    path.lineTo(pts[i], pts[i + 1]);
                }
            }
            mPaint.setColor(set.getColor());
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(density);
            c.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < pts.length; i += 2) {
                c.drawCircle(pts[i], pts[i + 1], 2 * density, mPaint);
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setColor(mData.getValueTextColor());
                mPaint.setTextSize(xTextSize);
                mPaint.setTextAlign(Paint.Align.CENTER);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    c.drawText(String.valueOf(set.getEntryForIndex(i).getY()), pts[2 * i], pts[2 * i + 1] - 3 * density, mPaint);
                }
            }
        }

        if (mXAxis.isEnabled() && mXAxis.getValueFormatter() != null) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(xTextSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
            float y = bottom ? mViewPortHandler.contentBottom() + xTextSize * 1.5f : mViewPortHandler.contentTop() - xTextSize / 2;
            // At most the axis's label count, evenly spread over the entries.
            int step = Math.max(1, (int) Math.ceil(entryCount / (double) mXAxis.getLabelCount()));
            float[] pt = new float[2];
            for (int i = 0; i < entryCount; i += step) {
                pt[0] = i;
                mLeftAxisTransformer.pointValuesToPixel(pt);
                c.drawText(mXAxis.getValueFormatter().getFormattedValue(i), pt[0], y, mPaint);
            }
        }
    }
}
