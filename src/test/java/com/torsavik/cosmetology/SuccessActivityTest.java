/*
 * Tests SuccessActivity's results for several device types from one fixed bean. launch fills every
 * before and after value, passes the bean through SuccessActivity.launch, and builds the activity
 * from the intent that was recorded; text reads a TextView. The expected strings show each change
 * as a difference without sign plus a percent sign, and the sum of the changes shown for that
 * type.
 */
package com.torsavik.cosmetology;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.torsavik.cosmetology.activity.SuccessActivity;
import com.torsavik.cosmetology.bean.DeviceDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the session result, with the bean carried as a Parcelable extra. */
@RunWith(RobolectricTestRunner.class)
public class SuccessActivityTest {

    /**
     * Sets every before and after pair, giving these changes: water 15, oil 8 (a fall), elasticity
     * 2, fair 1, tight 3, soft 4, melanin 3 (a fall), fatigue 1 and vision 0.5.
     */
    private static Activity launch(int type) {
        DeviceDataBean bean = new DeviceDataBean();
        bean.setType(type);
        bean.setBefore_water(40);
        bean.setAfter_water(55);
        bean.setBefore_oil(30);
        bean.setAfter_oil(22);
        bean.setBefore_elasticity(5);
        bean.setAfter_elasticity(7);
        bean.setBefore_fair(3);
        bean.setAfter_fair(4);
        bean.setBefore_tight(6);
        bean.setAfter_tight(9);
        bean.setBefore_soft(2);
        bean.setAfter_soft(6);
        bean.setBefore_melanin(8);
        bean.setAfter_melanin(5);
        bean.setBefore_fatigue(9);
        bean.setAfter_fatigue(10);
        bean.setBefore_vision(1.0);
        bean.setAfter_vision(1.5);
        // The caller is only created, which is enough for launch to record the intent that
        // SuccessActivity is then built from.
        Activity from = Robolectric.buildActivity(Activity.class).get();
        SuccessActivity.launch(from, bean);
        return Robolectric.buildActivity(SuccessActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void typeZeroShowsEachChangeAndTheirSum() {
        Activity a = launch(0);
        assertEquals(a.getString(R.string.huhu), text(a, R.id.tv_devices_type));
        assertEquals(a.getString(R.string.youfen), text(a, R.id.tv_oil));
        String[] values = {text(a, R.id.tv_water_data), text(a, R.id.tv_oil_data), text(a, R.id.tv_elastic_data),
                text(a, R.id.tv_fair_data), text(a, R.id.tv_compact_data), text(a, R.id.tv_comprehensive_data)};
        assertEquals("15% 8% 2% 1% 3% 29%", String.join(" ", values));
    }

    @Test
    public void typeFourSumsVisionWithADecimalPoint() {
        // The 0.5 vision change is the only part with a fraction, so this total keeps one decimal
        // as 26.5, while type 0's whole total shows as 29.
        Activity a = launch(4);
        assertEquals(a.getString(R.string.shilidu) + "0.5%", text(a, R.id.tv_compact));
        assertEquals(a.getString(R.string.pilaodu) + "1%", text(a, R.id.tv_fair));
        assertEquals("26.5%", text(a, R.id.tv_comprehensive_data));
    }

    @Test
    public void typeFiveAppendsChangesToLabels() {
        Activity a = launch(5);
        assertEquals(a.getString(R.string.moisturizing) + "15%", text(a, R.id.tv_water));
        assertEquals(a.getString(R.string.increased_sensitivity) + "4%", text(a, R.id.tv_elastic));
        assertEquals(a.getString(R.string.decreased_pigment_value) + "3%", text(a, R.id.tv_compact));
        assertEquals("27%", text(a, R.id.tv_comprehensive_data));
    }

    @Test
    public void typeSevenShowsAFallUnderItsDecreasedLabelAsPositive() {
        Activity a = launch(7);
        assertEquals(a.getString(R.string.swelling_index_decreased) + "3%", text(a, R.id.tv_compact));
        assertEquals("27%", text(a, R.id.tv_comprehensive_data));
    }
}
