/*
 * Tests the chart tab against rows written straight into the app's database: save inserts a device
 * and one data row per date, chartTab starts MainActivity and selects a tab, and shown, line and
 * label read back which sections are visible, a chart's data set and an x-axis label. Rows are
 * always saved before the activity starts, so the page has them when it is first built. The static
 * ChartFragment.devicesBean is the selection that the chart and the device list share, and one
 * test sets it directly.
 */
package com.torsavik.cosmetology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torsavik.cosmetology.activity.DevicesListActivity;
import com.torsavik.cosmetology.activity.MainActivity;
import com.torsavik.cosmetology.base.MyApplication;
import com.torsavik.cosmetology.bean.DeviceDataBean;
import com.torsavik.cosmetology.bean.DevicesBean;
import com.torsavik.cosmetology.chart.MyLineChart;
import com.torsavik.cosmetology.fragment.ChartFragment;
import com.torsavik.cosmetology.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 3, 4 and 10: the chart tab, the line chart and the device list, with rows saved by the app's session. */
@RunWith(RobolectricTestRunner.class)
public class ChartTest {
    /**
     * Robolectric gives each test a fresh application; the cast to MyApplication lets save reach
     * its DAO.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /**
     * Inserts the device, then one row per date, with water values that grow by index: the first
     * date gets before 30 and after 50, and the second gets 31 and 51, which is what the chart
     * tests read back. With no dates, only the device is saved.
     */
    private void save(String mac, int type, String... dates) {
        app.getDaoInstant().insert(new DevicesBean(mac, type));
        for (int i = 0; i < dates.length; i++) {
            DeviceDataBean row = new DeviceDataBean();
            row.setMac(mac);
            row.setType(type);
            row.setDate(dates[i]);
            row.setBefore_water(30 + i);
            row.setAfter_water(50 + i);
            app.getDaoInstant().insert(row);
        }
    }

    /**
     * Builds MainActivity through its whole start-up, then selects the given bottom-bar item, so
     * that tab's page is current when the method returns.
     */
    private static MainActivity chartTab(int tab) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(tab);
        return activity;
    }

    /**
     * Lists which of the views ll_1 to ll_10 are visible, as numbers joined by spaces, looking
     * each id up by name: sections 1, 2 and 5 visible give "1 2 5", and none gives an empty string
     * after the trim.
     */
    private static String shown(MainActivity activity) {
        StringBuilder s = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            int id = activity.getResources().getIdentifier("ll_" + i, "id", activity.getPackageName());
            if (activity.findViewById(id).getVisibility() == View.VISIBLE) s.append(i).append(' ');
        }
        return s.toString().trim();
    }

    /**
     * Returns one data set of the chart with the given view id; index 0 holds the before values
     * and index 1 the after values, as the 31 and 51 in the first test show.
     */
    private static LineDataSet line(MainActivity activity, int chart, int set) {
        return ((MyLineChart) activity.findViewById(chart)).getData().getDataSets().get(set);
    }

    /**
     * Asks the chart's x-axis formatter for the label at index x, the same formatter the chart
     * uses for its labels when drawing.
     */
    private static String label(MainActivity activity, int chart, int x) {
        return ((MyLineChart) activity.findViewById(chart)).getXAxis().getValueFormatter().getFormattedValue(x);
    }

    @Test
    public void typeZeroShowsItsSectionsWithOnePointPerRow() {
        // Two rows give two points per line; the second row holds before 31 and after 51, and the
        // dates come back as month-day labels.
        save("AA:00", 0, "2026-11-02", "2026-12-05");
        MainActivity activity = chartTab(R.id.navigation_data);
        assertEquals("1 2 3 4 5", shown(activity));
        assertEquals(2, line(activity, R.id.chart1, 0).getEntryCount());
        assertEquals(31f, line(activity, R.id.chart1, 0).getEntryForIndex(1).getY(), 0f);
        assertEquals(51f, line(activity, R.id.chart1, 1).getEntryForIndex(1).getY(), 0f);
        assertEquals("11-02", label(activity, R.id.chart1, 0));
        assertEquals("12-05", label(activity, R.id.chart1, 1));
        // The water chart's left axis must end at 70, the top of the range that the zebra test
        // relies on.
        assertEquals(70f, ((MyLineChart) activity.findViewById(R.id.chart1)).getAxisLeft().getAxisMaximum(), 0f);
        // the page's view is made anew while the fragment stays
        FragmentManager fm = activity.getSupportFragmentManager();
        // Detach and then attach, each committed with commitNow, tear down and rebuild the
        // fragment's view at once, so the check after the loop sees the rebuilt view and not the
        // old one.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ChartFragment) {
                fm.beginTransaction().detach(f).commitNow();
                fm.beginTransaction().attach(f).commitNow();
            }
        }
        assertEquals("1 2 3 4 5", shown(activity));
    }

    @Test
    public void typeFourShowsEyeCareTitleAndSections() {
        // A type 4 device switches the title to the eye-care string and shows sections 9 and 10 in
        // place of 4 and 5.
        save("AA:04", 4, "2026-12-01");
        MainActivity activity = chartTab(R.id.navigation_data);
        assertEquals(app.getString(R.string.eye_care_data), ((TextView) activity.findViewById(R.id.tv_chart_title)).getText().toString());
        assertEquals("1 2 3 9 10", shown(activity));
    }

    @Test
    public void noDevicesClearsSelection() {
        // The static selection is set before the activity starts, so the test proves that with no
        // device saved it is reset to null and all ten sections are hidden.
        ChartFragment.devicesBean = new DevicesBean("old", 0);
        MainActivity activity = chartTab(R.id.navigation_data);
        assertNull(ChartFragment.devicesBean);
        assertEquals("", shown(activity));
    }

    @Test
    public void deviceWithoutRowsDrawsOnePlaceholderPointToday() {
        // A device with no rows still gets a chart: one point at 0, labelled with today's date
        // from DateUtil.getDate.
        save("AA:00", 0);
        MainActivity activity = chartTab(R.id.navigation_data);
        assertEquals(1, line(activity, R.id.chart1, 0).getEntryCount());
        assertEquals(0f, line(activity, R.id.chart1, 0).getEntryForIndex(0).getY(), 0f);
        assertEquals(DateUtil.getDate(), label(activity, R.id.chart1, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void zebraBandsFillEveryOtherGridStep() {
        save("AA:00", 0, "2026-12-01");
        MyLineChart chart = chartTab(R.id.navigation_data).findViewById(R.id.chart1);
        // Measures and lays out the chart by hand at the bitmap's size, so the content area that
        // the pixel checks depend on is fixed.
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(220, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 220);
        Bitmap bitmap = Bitmap.createBitmap(400, 220, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        // water: y from 20 to 70, grid lines every 10
        float[] pts = {0, 25, 0, 35};
        chart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT).pointValuesToPixel(pts);
        int x = (int) chart.getViewPortHandler().contentRight() - 2;
        assertEquals(Color.parseColor("#fffef3f8"), bitmap.getPixel(x, (int) pts[1]));
        assertEquals(Color.WHITE, bitmap.getPixel(x, (int) pts[3]));
    }

    @Test
    public void choosingADeviceInTheListSwitchesTheChart() {
        // Saves one type 5 device with one row and one type 2 device with three rows; the chart
        // starts on a device that shows sections 1 3 5 6 7.
        save("AA:05", 5, "2026-12-01");
        save("BB:02", 2, "2026-12-02", "2026-12-03", "2026-12-04");
        MainActivity main = chartTab(R.id.navigation_data);
        assertEquals("1 3 5 6 7", shown(main));
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        main.findViewById(R.id.ll_devices).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DevicesListActivity.class.getName(), intent.getComponent().getClassName());
        DevicesListActivity list = Robolectric.buildActivity(DevicesListActivity.class, intent).setup().get();
        ListView listView = list.findViewById(R.id.lv_devices);
        // Both saved devices are listed and position 1 holds BB:02; clicking it must close the
        // list and change the chart still held by main, which then has three points and shows
        // section 8 in place of 7.
        assertEquals(2, listView.getCount());
        assertTrue(listView.getItemAtPosition(1).toString().contains("BB:02"));
        listView.performItemClick(null, 1, 1);
        assertTrue(list.isFinishing());
        assertEquals(3, line(main, R.id.chart1, 0).getEntryCount());
        assertEquals("1 3 5 6 8", shown(main));
        // title and headings of type 5 give way to the layout's own
        assertEquals(app.getString(R.string.skin_care_data), ((TextView) main.findViewById(R.id.tv_chart_title)).getText().toString());
        assertEquals(app.getString(R.string.chart_water), ((TextView) main.findViewById(R.id.tvShuiFen)).getText().toString());
    }
}
