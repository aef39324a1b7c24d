/*
 * Draws alternating horizontal bands on a chart's left Y axis. After the normal grid lines are
 * drawn, it converts each axis label value to a pixel row and fills every other gap between
 * neighbouring labels, limited to the chart's content area. MyLineChart installs it as its
 * left-axis renderer.
 */
package com.torsavik.cosmetology.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 带有条纹图形的自定义YAxisRenderer
 */

public class HorizontalZebraPatternRenderer extends YAxisRenderer {

    /**
     * One paint is reused for every band. Only its color changes per band, and the fill style is
     * set once in the constructor.
     */
    private final Paint zebraPaint = new Paint();
    public HorizontalZebraPatternRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
        zebraPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void renderGridLines(Canvas c) {
        super.renderGridLines(c);

        // 首先计算出每个Y轴刻度所在的像素位置
        // X值是恒定的，只需要计算y值
        float[] positions = new float[mYAxis.mEntryCount * 2];
        // Values are packed as x,y pairs because the transformer works on pairs. x is left at 0
        // since only the pixel y of each label is needed.
        for (int i=0; i < mYAxis.mEntryCount; i++) {
            positions[2 * i] = 0f;
            positions[2 * i + 1] = mYAxis.mEntries[i];
        }
        // Converts the array in place, so each odd slot now holds a pixel row instead of an axis
        // value.
        mTrans.pointValuesToPixel(positions);

        // 循环通过y距离我们设置条纹颜色
        for (int i=0; i < mYAxis.mEntryCount-1; i++) {
            // Even-indexed gaps are filled and odd ones are transparent. For labels 0, 20, 40 and
            // 60, the 0–20 and 40–60 gaps are filled and 20–40 is clear. n labels give n-1 gaps,
            // so fewer than two labels draw nothing.
            if (i%2 == 0){
                zebraPaint.setColor(Color.parseColor("#fffef3f8"));
            }else {
                zebraPaint.setColor(Color.TRANSPARENT);
            }
            // 只绘制在内容区域内可见的部分条纹
            float firstMark = positions[1 + 2 * i];
            float secondMark = positions[1 + 2 * (i+1)];
            // A band that fails this test against the content edges is skipped. Otherwise its
            // edges are clamped to the content top and bottom before drawing.
            if (!(firstMark > mViewPortHandler.contentBottom() || secondMark < mViewPortHandler.contentTop())) {
                float topY = Math.max(firstMark, mViewPortHandler.contentTop());
                float bottomY = Math.min(secondMark, mViewPortHandler.contentBottom());
                c.drawRect(mViewPortHandler.contentLeft(),
                        topY,
                        mViewPortHandler.contentRight(),
                        bottomY,
                        zebraPaint);
            }
        }
    }
}
