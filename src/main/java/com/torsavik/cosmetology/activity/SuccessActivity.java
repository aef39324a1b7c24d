/*
 * Shows the result of a finished care session. launch packs a DeviceDataBean into the intent, and
 * initView reads it back, binds the text views and turns each pair of before and after readings
 * into a difference. A switch on the bean's type code chooses which readings are compared and
 * which string resource labels each row. A final chain sums the differences into one comprehensive
 * figure with its own label. The back icon and the complete button both just finish the activity,
 * and the other overrides return empty values.
 */
package com.torsavik.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsavik.cosmetology.R;
import com.torsavik.cosmetology.base.BaseActivity;
import com.torsavik.cosmetology.bean.DeviceDataBean;
import com.torsavik.cosmetology.mvp.BasePresenter;

public class SuccessActivity extends BaseActivity {


    /**
     * Session readings taken from the intent extra in initView; every difference below comes from
     * its before_ and after_ getters.
     */
    private DeviceDataBean deviceDataBean;
    private TextView tvWater;
    private TextView tvCompact;
    private TextView tvElastic;
    private TextView tvFair;
    private TextView tvOil;
    private TextView tvWaterData;
    private TextView tvCompactData;
    private TextView tvElasticData;
    private TextView tvFairData;
    private TextView tvOilData;
    private TextView tvComprehensive;
    private TextView tvDevicesType;
    private ImageView ivBack;
    private TextView tvComprehensiveData;
    private TextView tv_complete;

    public static void launch(Context context, DeviceDataBean deviceDataBean) {
        Intent intent = new Intent(context, SuccessActivity.class);
        // The key "deviceDataBean" must match the one read in initView; the bean travels as a
        // Parcelable.
        intent.putExtra("deviceDataBean", deviceDataBean);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // This returns null when the activity is started without that extra, and the first getter
        // call below would then throw a NullPointerException, so launch is the expected way in.
        deviceDataBean = getIntent().getParcelableExtra("deviceDataBean");
        ivBack = findViewById(R.id.iv_back);
        // Finishing removes this screen; no result is sent back to the caller.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvDevicesType = findViewById(R.id.tv_devices_type);
        tv_complete = findViewById(R.id.tv_complete);
        // The complete button also only finishes; each handled case later replaces its text with
        // the device-type string.
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvWater = findViewById(R.id.tv_water);
        tvWaterData = findViewById(R.id.tv_water_data);
        tvCompact = findViewById(R.id.tv_compact);
        tvCompactData = findViewById(R.id.tv_compact_data);
        tvElastic = findViewById(R.id.tv_elastic);
        tvElasticData = findViewById(R.id.tv_elastic_data);
        tvFair = findViewById(R.id.tv_fair);
        tvFairData = findViewById(R.id.tv_fair_data);
        tvOil = findViewById(R.id.tv_oil);
        tvOilData = findViewById(R.id.tv_oil_data);
        tvComprehensive = findViewById(R.id.tv_comprehensive);

        tvComprehensiveData = findViewById(R.id.tv_comprehensive_data);
        // Each difference starts at zero, so any reading a case does not set stays 0, both in the
        // rows and in the comprehensive sum.
        int waterDelta = 0;
        int compactDelta = 0;
        int elasticDelta = 0;
        int fairDelta = 0;
        int oilDelta = 0;
        double visionDelta=0;
        // Water is computed once, after minus before, for every type code, including codes the
        // switch does not handle. For example, before 40 and after 52 give 12, shown as "12%".
        waterDelta = deviceDataBean.getAfter_water() - deviceDataBean.getBefore_water();
        // The handled codes are 0, 1, 2, 4, 5, 6, 7, 8, 13 and 14. Any other code matches no case,
        // so the labels keep their layout text and every difference except water stays 0.
        switch (deviceDataBean.getType()) {
            case 0:
                // In every handled case the header and the complete button receive the same
                // string.
                tvDevicesType.setText(getString(R.string.huhu));
                tv_complete.setText(getString(R.string.huhu));
                // Oil is before minus after, so a drop from 30 to 25 shows as a positive 5, while
                // the other rows in this case subtract the other way.
                oilDelta = deviceDataBean.getBefore_oil() - deviceDataBean.getAfter_oil();
                elasticDelta = deviceDataBean.getAfter_elasticity() - deviceDataBean.getBefore_elasticity();
                fairDelta = deviceDataBean.getAfter_fair() - deviceDataBean.getBefore_fair();
                compactDelta = deviceDataBean.getAfter_tight() - deviceDataBean.getBefore_tight();

                // Only type 0 writes labels and numbers into separate views. The other cases join
                // label and number in the label view and leave the *_data views untouched.
                tvWater.setText(getString(R.string.shuifen));
                tvWaterData.setText(waterDelta + "%");
                tvOil.setText(getString(R.string.youfen));
                tvOilData.setText(oilDelta + "%");
                tvElastic.setText(getString(R.string.tanxing));
                tvElasticData.setText(elasticDelta + "%");
                tvFair.setText(getString(R.string.baixidu));
                tvFairData.setText(fairDelta + "%");
                tvCompact.setText(getString(R.string.jinzhidu));
                tvCompactData.setText(compactDelta + "%");
                break;
            case 1:
                tvDevicesType.setText(getString(R.string.huxiong));
                tv_complete.setText(getString(R.string.huxiong));
                // From here on the locals carry readings other than their names suggest: oilDelta
                // holds elasticity, elasticDelta holds softness, fairDelta holds tightness and
                // compactDelta holds melanin, as the row labels below show.
                oilDelta = deviceDataBean.getAfter_elasticity() - deviceDataBean.getBefore_elasticity();
                elasticDelta = deviceDataBean.getAfter_soft() - deviceDataBean.getBefore_soft();
                fairDelta = deviceDataBean.getAfter_tight() - deviceDataBean.getBefore_tight();
                // Melanin is before minus after, so a decrease shows as a positive number.
                compactDelta = deviceDataBean.getBefore_melanin() - deviceDataBean.getAfter_melanin();

                // The number follows the label text directly with no separator; for a difference
                // of 12 the view shows the water string followed by "12%".
                tvWater.setText(getString(R.string.shuifen) + waterDelta + "%");
                tvOil.setText(getString(R.string.tanxing) + oilDelta + "%");
                tvElastic.setText(getString(R.string.rouruandu) + elasticDelta + "%");
                tvFair.setText(getString(R.string.jinzhidu) + fairDelta + "%");
                tvCompact.setText(getString(R.string.heisesu) + compactDelta + "%");
                break;
            case 2:
                tvDevicesType.setText(getString(R.string.hufu));
                tv_complete.setText(getString(R.string.hufu));
                oilDelta = deviceDataBean.getAfter_elasticity() - deviceDataBean.getBefore_elasticity();
                elasticDelta = deviceDataBean.getAfter_soft() - deviceDataBean.getBefore_soft();
                fairDelta = deviceDataBean.getAfter_tight() - deviceDataBean.getBefore_tight();
                // The readings match type 1, except that the last row compares calories, again
                // before minus after.
                compactDelta = deviceDataBean.getBefore_calories() - deviceDataBean.getAfter_calories();

                tvWater.setText(getString(R.string.shuifen) + waterDelta + "%");
                tvOil.setText(getString(R.string.tanxing) + oilDelta + "%");
                tvElastic.setText(getString(R.string.rouruandu) + elasticDelta + "%");
                tvFair.setText(getString(R.string.jinzhidu) + fairDelta + "%");
                tvCompact.setText(getString(R.string.kaluli) + compactDelta + "%");
                break;
            case 4:
                tvDevicesType.setText(getString(R.string.huyanwc));
                tv_complete.setText(getString(R.string.huyanwc));
                oilDelta = deviceDataBean.getBefore_oil() - deviceDataBean.getAfter_oil();
                elasticDelta = deviceDataBean.getAfter_elasticity() - deviceDataBean.getBefore_elasticity();
                // Type 4 puts fatigue in the fair row and vision in the compact row, both after
                // minus before.
                fairDelta = deviceDataBean.getAfter_fatigue() - deviceDataBean.getBefore_fatigue();
                // visionDelta is a double, so this row prints with a decimal point: a change of 2
                // shows as "2.0%". compactDelta stays 0 for this type.
                visionDelta = deviceDataBean.getAfter_vision() - deviceDataBean.getBefore_vision();
                tvWater.setText(getString(R.string.shuifen) + waterDelta + "%");
                tvOil.setText(getString(R.string.youfen) + oilDelta + "%");
                tvElastic.setText(getString(R.string.tanxing) + elasticDelta + "%");
                tvFair.setText(getString(R.string.pilaodu) + fairDelta + "%");
                tvCompact.setText(getString(R.string.shilidu) + visionDelta + "%");
                break;

            case 5:
                tvDevicesType.setText(getString(R.string.simo_huli));
                tv_complete.setText(getString(R.string.simo_huli));
                oilDelta = deviceDataBean.getAfter_elasticity() - deviceDataBean.getBefore_elasticity();
                elasticDelta = deviceDataBean.getAfter_soft() - deviceDataBean.getBefore_soft();
                fairDelta = deviceDataBean.getAfter_tight() - deviceDataBean.getBefore_tight();
                compactDelta = deviceDataBean.getBefore_melanin() - deviceDataBean.getAfter_melanin();

                // Types 5, 6, 7, 8, 13 and 14 compare the same readings as type 1 and differ
                // mainly in their labels; types 6, 7, 13 and 14 use an identical label set.
                tvWater.setText(getString(R.string.moisturizing) + waterDelta + "%");
                tvOil.setText(getString(R.string.tanxing) + oilDelta + "%");
                tvElastic.setText(getString(R.string.increased_sensitivity) + elasticDelta + "%");
                tvFair.setText(getString(R.string.increased_cleanliness) + fairDelta + "%");
                tvCompact.setText(getString(R.string.decreased_pigment_value) + compactDelta + "%");
                break;

            case 6:
                tvDevicesType.setText(getString(R.string.jianjing_huli));
                tv_complete.setText(getString(R.string.jianjing_huli));
                oilDelta = deviceDataBean.getAfter_elasticity() - deviceDataBean.getBefore_elasticity();
                elasticDelta = deviceDataBean.getAfter_soft() - deviceDataBean.getBefore_soft();
                fairDelta = deviceDataBean.getAfter_tight() - deviceDataBean.getBefore_tight();
                compactDelta = deviceDataBean.getBefore_melanin() - deviceDataBean.getAfter_melanin();

                tvWater.setText(getString(R.string.moisturizing) + waterDelta + "%");
                tvOil.setText(getString(R.string.tanxing) + oilDelta + "%");
                tvElastic.setText(getString(R.string.decreased_pain_index) + elasticDelta + "%");
                tvFair.setText(getString(R.string.barthel_rise) + fairDelta + "%");
                tvCompact.setText(getString(R.string.swelling_index_decreased) + compactDelta + "%");
                break;
            case 7:
                tvDevicesType.setText(getString(R.string.yaomo_huli));
                tv_complete.setText(getString(R.string.yaomo_huli));
                oilDelta = deviceDataBean.getAfter_elasticity() - deviceDataBean.getBefore_elasticity();
                elasticDelta = deviceDataBean.getAfter_soft() - deviceDataBean.getBefore_soft();
                fairDelta = deviceDataBean.getAfter_tight() - deviceDataBean.getBefore_tight();
                compactDelta = deviceDataBean.getBefore_melanin() - deviceDataBean.getAfter_melanin();

                tvWater.setText(getString(R.string.moisturizing) + waterDelta + "%");
                tvOil.setText(getString(R.string.tanxing) + oilDelta + "%");
                tvElastic.setText(getString(R.string.decreased_pain_index) + elasticDelta + "%");
                tvFair.setText(getString(R.string.barthel_rise) + fairDelta + "%");
                tvCompact.setText(getString(R.string.swelling_index_decreased) + compactDelta + "%");
                break;
            case 8:
                tvDevicesType.setText(getString(R.string.tunmo_huli));
                tv_complete.setText(getString(R.string.tunmo_huli));
                oilDelta = deviceDataBean.getAfter_elasticity() - deviceDataBean.getBefore_elasticity();
                elasticDelta = deviceDataBean.getAfter_soft() - deviceDataBean.getBefore_soft();
                fairDelta = deviceDataBean.getAfter_tight() - deviceDataBean.getBefore_tight();
                // Unlike the other melanin cases, this one subtracts before from after, so a rise
                // from 10 to 14 shows as 4.
                compactDelta = deviceDataBean.getAfter_melanin() - deviceDataBean.getBefore_melanin();

                tvWater.setText(getString(R.string.moisturizing) + waterDelta + "%");
                tvOil.setText(getString(R.string.tanxing) + oilDelta + "%");
                tvElastic.setText(getString(R.string.muscle_tightness) + elasticDelta + "%");
                tvFair.setText(getString(R.string.skin_softness) + fairDelta + "%");
                tvCompact.setText(getString(R.string.muscle_comfort) + compactDelta + "%");
                break;
            case 13:
                tvDevicesType.setText(getString(R.string.xigai_huli));
                tv_complete.setText(getString(R.string.xigai_huli));
                // Type 13's readings and row labels match type 6 exactly; only the header string
                // and the comprehensive label differ.
                oilDelta = deviceDataBean.getAfter_elasticity() - deviceDataBean.getBefore_elasticity();
                elasticDelta = deviceDataBean.getAfter_soft() - deviceDataBean.getBefore_soft();
                fairDelta = deviceDataBean.getAfter_tight() - deviceDataBean.getBefore_tight();
                compactDelta = deviceDataBean.getBefore_melanin() - deviceDataBean.getAfter_melanin();

                tvWater.setText(getString(R.string.moisturizing) + waterDelta + "%");
                tvOil.setText(getString(R.string.tanxing) + oilDelta + "%");
                tvElastic.setText(getString(R.string.decreased_pain_index) + elasticDelta + "%");
                tvFair.setText(getString(R.string.barthel_rise) + fairDelta + "%");
                tvCompact.setText(getString(R.string.swelling_index_decreased) + compactDelta + "%");
                break;
            case 14:
                tvDevicesType.setText(getString(R.string.zumo_huli));
                tv_complete.setText(getString(R.string.zumo_huli));
                oilDelta = deviceDataBean.getAfter_elasticity() - deviceDataBean.getBefore_elasticity();
                elasticDelta = deviceDataBean.getAfter_soft() - deviceDataBean.getBefore_soft();
                fairDelta = deviceDataBean.getAfter_tight() - deviceDataBean.getBefore_tight();
                compactDelta = deviceDataBean.getBefore_melanin() - deviceDataBean.getAfter_melanin();

                tvWater.setText(getString(R.string.moisturizing) + waterDelta + "%");
                tvOil.setText(getString(R.string.tanxing) + oilDelta + "%");
                tvElastic.setText(getString(R.string.decreased_pain_index) + elasticDelta + "%");
                tvFair.setText(getString(R.string.barthel_rise) + fairDelta + "%");
                tvCompact.setText(getString(R.string.swelling_index_decreased) + compactDelta + "%");
                break;
        }
        // The comprehensive row adds the differences. Type 4 adds visionDelta in place of
        // compactDelta, and types 6, 7, 8, 13 and 14 each get their own label.
        if (deviceDataBean.getType() == 4) {
            tvComprehensive.setText(getString(R.string.yanzhi));
            // Adding the double visionDelta makes the whole sum a double, so differences of 12, 5,
            // 3, 2 and 1 read "23.0%".
            tvComprehensiveData.setText((waterDelta + oilDelta + elasticDelta + fairDelta+visionDelta) + "%");
        } else if (deviceDataBean.getType() == 6){
            tvComprehensive.setText(getString(R.string.neck_index_rises));
            // Here all five ints are summed, so differences of 3, 2, 1, 4 and 5 read "15%" with no
            // decimal point.
            tvComprehensiveData.setText((waterDelta + oilDelta + elasticDelta + fairDelta + compactDelta) + "%");
        } else if (deviceDataBean.getType() == 13){
            tvComprehensive.setText(getString(R.string.knee_index_rise));
            tvComprehensiveData.setText((waterDelta + oilDelta + elasticDelta + fairDelta + compactDelta) + "%");
        } else if (deviceDataBean.getType() == 14){
            tvComprehensive.setText(getString(R.string.foot_index_rises));
            tvComprehensiveData.setText((waterDelta + oilDelta + elasticDelta + fairDelta + compactDelta) + "%");
        } else if (deviceDataBean.getType() == 7){
            tvComprehensive.setText(getString(R.string.waist_index_rise));
            tvComprehensiveData.setText((waterDelta + oilDelta + elasticDelta + fairDelta + compactDelta) + "%");
        } else if (deviceDataBean.getType() == 8){
            tvComprehensive.setText(getString(R.string.hip_index_rise));
            tvComprehensiveData.setText((waterDelta + oilDelta + elasticDelta + fairDelta + compactDelta) + "%");
        }else {
            tvComprehensive.setText(getString(R.string.yanzhi));
            tvComprehensiveData.setText((waterDelta + oilDelta + elasticDelta + fairDelta + compactDelta) + "%");
        }
    }

    /**
     * Nothing to prepare here; all the data work happens in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_success;
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected String[] setPermission() {
        // Returns null, so this screen supplies no permission array.
        return null;
    }
}
