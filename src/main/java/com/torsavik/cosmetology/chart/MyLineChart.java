/*
 * A line chart view that applies fixed display and touch settings in every constructor and plots
 * before-care and after-care values from MyBean lists. setData creates one entry per list index
 * and labels the X axis from the bean dates through DateUtil.getData6. It sets the left Y axis to
 * the caller's range and hides the right axis. If either list is empty, it plots a single zero
 * point instead. The left axis draws striped bands through HorizontalZebraPatternRenderer.
 */
package com.torsavik.cosmetology.chart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.torsavik.cosmetology.R;
import com.torsavik.cosmetology.bean.MyBean;
import com.torsavik.cosmetology.utils.DateUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义折线图表
 */

public class MyLineChart extends LineChart implements OnChartValueSelectedListener {
      /**
       * The date is read once, when the view is constructed, and reused as the placeholder label
       * on every later setData call.
       */
      private String date  =DateUtil.getDate();

    public MyLineChart(Context context) {
        super(context);
        setting();
    }

    public MyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setting();
    }

    public MyLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setting();
    }

    /**
     * Runs after the superclass constructor has created the axes, view-port handler and
     * transformer that the renderer needs. The left axis grid color is transparent, so only the
     * zebra bands drawn by the replacement renderer show in place of grid lines.
     */
    public void setting() {
        // 无描述
        getDescription().setEnabled(false);
        // 启用 TouchEvent
        setEnabled(true);
        // 启用触摸手势
        setTouchEnabled(true);
        // 启用拖动手势
        setDragEnabled(true);
        // 启用缩放
        setScaleEnabled(true);
        // 如果为false，则不绘制图形内的网格背景
        setDrawGridBackground(false);
        // 不显示数据对应的图例
        getLegend().setEnabled(false);
        //禁用拖动
        setDragEnabled(false);
        // 禁用双击缩放
        setDoubleTapToZoomEnabled(false);

        //关闭X、Y轴同时双指缩放
        setPinchZoom(false);
        // 设置背景颜色
        setBackgroundColor(getResources().getColor(R.color.white));

        //隐藏左侧y轴的默认网格线颜色
        getAxisLeft().setGridColor(Color.TRANSPARENT);

        // 表格的点击事件
        setOnChartValueSelectedListener(this);

        //用自定义渲染器替换默认渲染器
        setRendererLeftYAxis(new HorizontalZebraPatternRenderer(getViewPortHandler(), getAxisLeft(), getTransformer(YAxis.AxisDependency.LEFT)));

    }

    /**
     *
     * @param beforeList 护理前的数值
     * @param afterList 护理后的数值
     * @param max  y轴最大值
     * @param min  y轴最小值
     */
    public void setData(ArrayList<MyBean> beforeList, ArrayList<MyBean> afterList, float max, float min) {
        MyLineDataSet set1, set2;
        // If either list is empty, only a single placeholder point at today's date with value 0 is
        // drawn. This keeps the chart from having no data.
        if (beforeList.size()==0|| afterList.size()==0){
            // The placeholder list holds one bean (the construction date, value 0), so the chart
            // shows a single point at x = 0.
            ArrayList<MyBean> tempLists = new ArrayList<>();
            MyBean myBean = new MyBean(date, 0f);
            tempLists.add(myBean);
            // Only one data set is built here, so the non-empty list is not drawn either when the
            // other list is empty.
            set1 = new MyLineDataSet(getContext(), getEntryList(tempLists), "", R.color.transition);
            set1.setDrawValues(false);

            List<String> xValues = new ArrayList<>();
            xValues.add(date);

            LineData data = new LineData(set1);
            data.setValueTextColor(getResources().getColor(R.color.text_color));
            setData(data);  // 设置数据
            // The X axis receives a single label, the same date used for the placeholder point.
            xAxisSetting(getXAxis(), xValues);// 设置X轴  设置y轴
            yAxisSetting(getAxisLeft(), max, min);
            getAxisRight().setEnabled(false);  // 禁用右侧轴
            invalidate(); // 刷新

        }else {
            // The two data sets differ only in color. Index i of each is plotted at x = i.
            set1 = new MyLineDataSet(getContext(), getEntryList(beforeList), "", R.color.holo_blue_light1);
            set2 = new MyLineDataSet(getContext(), getEntryList(afterList), "", R.color.holo_blue_light);
            set1.setDrawValues(false);
            set2.setDrawValues(false);

            // 标志
            ArrayList<String> mXValuesDate = new ArrayList<>();
            // The x labels come from beforeList only, so index i of both data sets shares
            // beforeList's i-th label.
            for (MyBean bean : beforeList) {
                mXValuesDate.add(bean.getDate());
            }

            // set1 (before) is added first and set2 (after) second, which fixes their order inside
            // LineData.
            LineData data = new LineData(set1, set2);
            data.setValueTextColor(getResources().getColor(R.color.text_color));
            setData(data);
            // The labels are passed through DateUtil.getData6 before use, so the displayed text
            // may differ from the raw bean dates.
            List<String> date6 = DateUtil.getData6(mXValuesDate);
            xAxisSetting(getXAxis(), date6);// 设置X轴  设置y轴
            // A fixed range replaces auto-scaling, so values outside min..max fall outside the
            // plotted area.
            yAxisSetting(getAxisLeft(), max, min);
            getAxisRight().setEnabled(false);  // 禁用右侧轴
            invalidate(); // 刷新
        }

    }

    /**
     * 设置Y轴最大值和最小值
     * @param yAxis yAxis
     * @param max max
     * @param min min
     */
    public void yAxisSetting(YAxis yAxis, float max, float min) {
        yAxis.setTextColor(getResources().getColor(R.color.text_color)); //坐标轴字体颜色
        yAxis.setTextSize(10f);  // 坐标轴字体大小
        yAxis.setAxisMaximum(max);  // y轴最大值
        yAxis.setAxisMinimum(min);  // y轴最小值

        yAxis.setDrawGridLines(true);// 设置y轴方向网络线
        yAxis.setEnabled(true);  // 绘制y轴
    }

    /**
     * 设置x轴数据标志
     * @param xAxis xAxis
     * @param xValuesString 横坐标标志
     */
    public void xAxisSetting(XAxis xAxis, List<String> xValuesString) {
        // An empty label list leaves the axis's existing formatter, label count and spacing
        // unchanged.
        if (xValuesString.size() > 0) {
            //根据集合中的String来显示标签数据
            xAxis.setValueFormatter(new IndexAxisValueFormatter(xValuesString));
            //标签数量设为7
            xAxis.setLabelCount(7);

            // Adds 7 x-units of empty space after the last entry on the right side of the axis.
            xAxis.setSpaceMax(7);
        }
        xAxis.setTextSize(5f);
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(true);// x轴是否可见
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴显示位置

    }

    // 获取的数值集合entry
    private List<Entry> getEntryList(ArrayList<MyBean> tempLists) {
        // x is the list index rather than a date, which lets IndexAxisValueFormatter map position
        // i back to the i-th label.
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < tempLists.size(); i++) {
            entries.add(new Entry(i, tempLists.get(i).getValue()));
        }
        return entries;
    }

    /**
     * Registered as the selection listener in setting, but both callbacks do nothing, so tapping a
     * point has no effect.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

}
