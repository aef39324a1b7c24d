/*
 * Shows line charts of saved before-and-after readings for one stored device, and chooses which
 * chart sections and headings appear from that device's type. Each time the fragment resumes, or a
 * SendDeviceBean event arrives, initData loads all saved devices from the greenDAO session and
 * picks one using the MAC and type kept in preferences. It then queries that device's records and
 * rebuilds every section from them. The chosen device is held in the static devicesBean, which any
 * other code can read as ChartFragment.devicesBean. Views are looked up once in onCreateView,
 * which has to run before initData touches them.
 */
package com.torsavik.cosmetology.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torsavik.cosmetology.R;
import com.torsavik.cosmetology.base.MyApplication;
import com.torsavik.cosmetology.bean.DaoSession;
import com.torsavik.cosmetology.bean.DeviceDataBean;
import com.torsavik.cosmetology.bean.DeviceDataBeanDao;
import com.torsavik.cosmetology.bean.DevicesBean;
import com.torsavik.cosmetology.bean.MyBean;
import com.torsavik.cosmetology.bean.SendDeviceBean;
import com.torsavik.cosmetology.chart.MyLineChart;
import com.torsavik.cosmetology.utils.SPUtils;
import com.torsavik.cosmetology.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChartFragment extends Fragment {

    /**
     * Root of the inflated layout, set in onCreateView; initView and initData look up all their
     * views and sections from it.
     */
    private View view;

    /**
     * Static, so it outlives this instance. It is set to null when no devices are stored, and
     * otherwise holds the device picked most recently by any instance.
     */
    public static DevicesBean devicesBean;
    /**
     * Copied from devicesBean on each initData call; type chooses the sections and, together with
     * mac, filters the record query.
     */
    private int type;
    private String mac;
    private DaoSession daoSession;
    private Context context;
    /**
     * Reused on every initData call and cleared first, so repeated resumes do not pile up
     * duplicate devices.
     */
    private List<DevicesBean> mList = new ArrayList<>();
    private TextView tvShuiFen, tvTanXing, tvChart5, tvChart6, tvChart7, tvChartTitle;
    private MyLineChart lineChart1, lineChart2, lineChart3, lineChart4, lineChart5,
            lineChart6, lineChart7, lineChart8, lineChart9, lineChart10;

    public static ChartFragment newInstance() {
        return new ChartFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_chart, container, false);
        // Paired with the unregister in onDestroyView. The subscriber below is only reachable
        // between the two calls.
        EventBus.getDefault().register(this);
        // The cast requires the running Application to be MyApplication, which supplies the DAO
        // session used for all queries here.
        daoSession = ((MyApplication) getActivity().getApplication()).getDaoInstant();
        context = getActivity();
        SharedPreferencesUtil.getInstance(context, "agreed");
        initView();
        return view;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so records saved while another screen was showing appear when the
        // user comes back.
        initData();
        super.onResume();
    }

    private void initView() {
        tvShuiFen = view.findViewById(R.id.tvShuiFen);
        tvTanXing = view.findViewById(R.id.tvTanXing);
        tvChart5 = view.findViewById(R.id.tvChart5);
        tvChart6 = view.findViewById(R.id.tvChart6);
        tvChart7 = view.findViewById(R.id.tvChart7);
        tvChartTitle = view.findViewById(R.id.tv_chart_title);
        lineChart1 = view.findViewById(R.id.chart1);
        lineChart2 = view.findViewById(R.id.chart2);
        lineChart3 = view.findViewById(R.id.chart3);
        lineChart4 = view.findViewById(R.id.chart4);
        lineChart5 = view.findViewById(R.id.chart5);
        lineChart6 = view.findViewById(R.id.chart6);
        lineChart7 = view.findViewById(R.id.chart7);
        lineChart8 = view.findViewById(R.id.chart8);
        lineChart9 = view.findViewById(R.id.chart9);
        lineChart10 = view.findViewById(R.id.chart10);
    }

    private void initData() {
        mList.clear();
        mList.addAll(daoSession.queryBuilder(DevicesBean.class).list());
        if (mList == null || mList.size() == 0) {
            devicesBean = null;
            return;
        }
        // Both preference defaults mean "no saved choice": an empty MAC, and type 0.
        String key_device_mac = (String) SPUtils.get(context, "KEY_DEVICE_MAC", "");
        int key_device_type = (int) SPUtils.get(context, "KEY_DEVICE_TYPE", 0);
        if (key_device_mac == null || key_device_mac.equals("")) {
            // With no saved MAC, the first stored device in query order is shown.
            devicesBean = mList.get(0);
        } else {
            // The loop has no break, so when several devices match, the last one wins. The MAC
            // test uses contains, so a stored MAC that includes the saved string as a substring
            // also matches. If nothing matches, devicesBean keeps whatever value it held before.
            for (int i = 0; i < mList.size(); i++) {
                DevicesBean bean = mList.get(i);
                if (bean.getDeviceMac().contains(key_device_mac)
                        && key_device_type == bean.getDeviceType()) {
                    devicesBean = bean;
                }
            }
        }
        // Reached as null only when nothing matched and no earlier value existed; the charts are
        // then left as they were.
        if (devicesBean == null) return;
        mac = devicesBean.getDeviceMac();
        type = devicesBean.getDeviceType();
        // Records are filtered on both MAC and type, and points are added to every chart in the
        // order this query returns them.
        List<DeviceDataBean> lists = daoSession.queryBuilder(DeviceDataBean.class)
                .where(DeviceDataBeanDao.Properties.Mac.eq(mac),
                        DeviceDataBeanDao.Properties.Type.eq(type))
                .list();

        // Only these types replace the title. Other types show the title from the layout.
        if (type == 4) {
            tvChartTitle.setText(getString(R.string.eye_care_data));
        } else if (type == 5) {
            tvChartTitle.setText(getString(R.string.simo_care_data));
        } else if (type == 6) {
            tvChartTitle.setText(getString(R.string.shoulder_and_neck_care_data));
        } else if (type == 13) {
            tvChartTitle.setText(getString(R.string.knee_care_data));
        } else if (type == 14) {
            tvChartTitle.setText(getString(R.string.foot_care_data));
        } else {
            tvChartTitle.setText(getString(R.string.skin_care_data));
        }
        // Every section is hidden and every heading takes the layout's text again, so a device of
        // another type shows only its own sections under its own headings.
        for (int id : new int[]{R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5,
                R.id.ll_6, R.id.ll_7, R.id.ll_8, R.id.ll_9, R.id.ll_10}) {
            // Hides every section before the type checks below.
            view.findViewById(id).setVisibility(View.GONE);
        }
        // Headings are reset each time. For example, after a type 5 device tvShuiFen reads
        // l_moisturizing; without this reset, switching to a type 0 device would keep that label.
        tvShuiFen.setText(getString(R.string.chart_water));
        tvTanXing.setText(getString(R.string.chart_elasticity));
        tvChart5.setText(getString(R.string.chart_tight));
        tvChart6.setText(getString(R.string.chart_soft));
        tvChart7.setText(getString(R.string.chart_melanin));

        //水分
        if (type == 0 || type == 1 || type == 2 || type == 4 || type == 5 || type == 6 || type == 13 || type == 14 || type == 7 || type == 8) {
            // Of the types that get the water chart, only type 5 renames its heading.
            if (type == 5) tvShuiFen.setText(getResources().getString(R.string.l_moisturizing));
            // Each section hidden above is switched back to visible for the types that show it.
            view.findViewById(R.id.ll_1).setVisibility(View.VISIBLE);
            // Worked cases: type 5 shows ll_1, ll_3, ll_5, ll_6 and ll_7; type 0 shows ll_1
            // through ll_5; a type found in no condition, such as 3, shows no section and gets the
            // skin-care title.
            lineChart1.setVisibility(View.VISIBLE);
            // Every chart gets two series built the same way: one point per record, with the
            // record's date paired with its before value and its after value.
            ArrayList<MyBean> yVals1 = new ArrayList<>();
            ArrayList<MyBean> yVals2 = new ArrayList<>();
            for (DeviceDataBean bean : lists) {
                yVals1.add(new MyBean(bean.getDate(), bean.getBefore_water()));
                yVals2.add(new MyBean(bean.getDate(), bean.getAfter_water()));
            }
            // Each setData call passes two trailing integers that differ from chart to chart.
            lineChart1.setData(yVals1, yVals2, 70, 20);
        }

        //油分
        if (type == 0 || type == 4) {
            view.findViewById(R.id.ll_2).setVisibility(View.VISIBLE);
            lineChart2.setVisibility(View.VISIBLE);
            ArrayList<MyBean> yVals1 = new ArrayList<>();
            ArrayList<MyBean> yVals2 = new ArrayList<>();
            for (DeviceDataBean bean : lists) {
                yVals1.add(new MyBean(bean.getDate(), bean.getBefore_oil()));
                yVals2.add(new MyBean(bean.getDate(), bean.getAfter_oil()));
            }
            lineChart2.setData(yVals1, yVals2, 60, 10);
        }
        //弹性
        if (type == 0 || type == 1 || type == 2 || type == 4 || type == 5 || type == 6 || type == 13 || type == 14 || type == 7 || type == 8) {
            if (type == 5) tvTanXing.setText(getResources().getString(R.string.l_elasticity));
            view.findViewById(R.id.ll_3).setVisibility(View.VISIBLE);
            lineChart3.setVisibility(View.VISIBLE);
            ArrayList<MyBean> yVals1 = new ArrayList<>();
            ArrayList<MyBean> yVals2 = new ArrayList<>();
            for (DeviceDataBean bean : lists) {
                yVals1.add(new MyBean(bean.getDate(), bean.getBefore_elasticity()));
                yVals2.add(new MyBean(bean.getDate(), bean.getAfter_elasticity()));
            }
            // The elasticity chart is the only one whose trailing integers depend on type: 10 and
            // 1 for types 0 and 4, and 65 and 0 for every other type that reaches here.
            if (type == 4 || type == 0) {
                lineChart3.setData(yVals1, yVals2, 10, 1);
            } else {
                lineChart3.setData(yVals1, yVals2, 65, 0);
            }

        }
        // The ll_4 section is shown only for type 0.
        if (type == 0) {
            view.findViewById(R.id.ll_4).setVisibility(View.VISIBLE);
            lineChart4.setVisibility(View.VISIBLE);
            ArrayList<MyBean> yVals1 = new ArrayList<>();
            ArrayList<MyBean> yVals2 = new ArrayList<>();
            for (DeviceDataBean bean : lists) {
                yVals1.add(new MyBean(bean.getDate(), bean.getBefore_fair()));
                yVals2.add(new MyBean(bean.getDate(), bean.getAfter_fair()));
            }
            lineChart4.setData(yVals1, yVals2, 10, 0);
        }
        if (type == 0 || type == 1 || type == 2 || type == 5 || type == 6 || type == 13 || type == 14 || type == 7 || type == 8) {
            // The heading depends on the type: type 5, the group 6/13/14/7 and type 8 each get
            // their own label, while types 0, 1 and 2 keep the chart_tight text set above.
            if (type == 5) {
                tvChart5.setText(getResources().getString(R.string.l_sensitivity));
            }
            if (type == 6 || type == 13 || type == 14 || type == 7) {
                tvChart5.setText(getResources().getString(R.string.l_barthel_rise));
            }
            if (type == 8) {
                tvChart5.setText(getResources().getString(R.string.l_skin_softness));
            }
            view.findViewById(R.id.ll_5).setVisibility(View.VISIBLE);
            lineChart5.setVisibility(View.VISIBLE);
            ArrayList<MyBean> yVals1 = new ArrayList<>();
            ArrayList<MyBean> yVals2 = new ArrayList<>();
            for (DeviceDataBean bean : lists) {
                yVals1.add(new MyBean(bean.getDate(), bean.getBefore_tight()));
                yVals2.add(new MyBean(bean.getDate(), bean.getAfter_tight()));
            }
            lineChart5.setData(yVals1, yVals2, 10, 1);
        }
        // Same set of types as the previous section but without type 0, so types 0 and 4 never
        // show ll_6.
        if (type == 1 || type == 2 || type == 5 || type == 6 || type == 13 || type == 14 || type == 7 || type == 8) {
            if (type == 5) tvChart6.setText(getResources().getString(R.string.l_cleanliness));
            if (type == 6 || type == 13 || type == 14 || type == 7) {
                tvChart6.setText(getResources().getString(R.string.l_pain_index));
            }
            if (type == 8) {
                tvChart6.setText(getResources().getString(R.string.l_muscle_tightness));
            }
            view.findViewById(R.id.ll_6).setVisibility(View.VISIBLE);
            lineChart6.setVisibility(View.VISIBLE);
            ArrayList<MyBean> yVals1 = new ArrayList<>();
            ArrayList<MyBean> yVals2 = new ArrayList<>();
            for (DeviceDataBean bean : lists) {
                yVals1.add(new MyBean(bean.getDate(), bean.getBefore_soft()));
                yVals2.add(new MyBean(bean.getDate(), bean.getAfter_soft()));
            }
            lineChart6.setData(yVals1, yVals2, 10, 1);
        }
        // Same as the previous section minus type 2, with the same three relabelling groups.
        if (type == 1 || type == 5 || type == 6 || type == 13 || type == 14 || type == 7 || type == 8) {
            if (type == 5) tvChart7.setText(getResources().getString(R.string.l_pigment_value));
            if (type == 6 || type == 13 || type == 14 || type == 7) {
                tvChart7.setText(getResources().getString(R.string.l_swelling_index_decreased));
            }
            if (type == 8) {
                tvChart7.setText(getResources().getString(R.string.l_muscle_comfort));
            }
            view.findViewById(R.id.ll_7).setVisibility(View.VISIBLE);
            lineChart7.setVisibility(View.VISIBLE);
            ArrayList<MyBean> yVals1 = new ArrayList<>();
            ArrayList<MyBean> yVals2 = new ArrayList<>();
            for (DeviceDataBean bean : lists) {
                yVals1.add(new MyBean(bean.getDate(), bean.getBefore_melanin()));
                yVals2.add(new MyBean(bean.getDate(), bean.getAfter_melanin()));
            }
            lineChart7.setData(yVals1, yVals2, 10, 1);
        }
        //热量
        if (type == 2) {
            // Calories are charted only for type 2.
            view.findViewById(R.id.ll_8).setVisibility(View.VISIBLE);
            lineChart8.setVisibility(View.VISIBLE);
            ArrayList<MyBean> yVals1 = new ArrayList<>();
            ArrayList<MyBean> yVals2 = new ArrayList<>();
            for (DeviceDataBean bean : lists) {
                yVals1.add(new MyBean(bean.getDate(), bean.getBefore_calories()));
                yVals2.add(new MyBean(bean.getDate(), bean.getAfter_calories()));
            }
            lineChart8.setData(yVals1, yVals2, 10, 1);
        }
        //疲劳
        if (type == 4) {
            // Types 4 alone get both the fatigue and vision sections.
            view.findViewById(R.id.ll_9).setVisibility(View.VISIBLE);
            lineChart9.setVisibility(View.VISIBLE);
            ArrayList<MyBean> yVals1 = new ArrayList<>();
            ArrayList<MyBean> yVals2 = new ArrayList<>();
            for (DeviceDataBean bean : lists) {
                yVals1.add(new MyBean(bean.getDate(), bean.getBefore_fatigue()));
                yVals2.add(new MyBean(bean.getDate(), bean.getAfter_fatigue()));
            }
            lineChart9.setData(yVals1, yVals2, 10, 1);
        }
        //视力
        if (type == 4) {
            view.findViewById(R.id.ll_10).setVisibility(View.VISIBLE);
            lineChart10.setVisibility(View.VISIBLE);
            ArrayList<MyBean> yVals1 = new ArrayList<>();
            ArrayList<MyBean> yVals2 = new ArrayList<>();
            for (DeviceDataBean bean : lists) {
                // Vision values are cast to float before plotting, unlike the other fields, which
                // are passed as they are.
                yVals1.add(new MyBean(bean.getDate(), (float) bean.getBefore_vision()));
                yVals2.add(new MyBean(bean.getDate(), (float) bean.getAfter_vision()));
            }
            lineChart10.setData(yVals1, yVals2, 1, 0);
        }
    }

    /**
     * Delivered on the main thread, so initData can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendDeviceBean(SendDeviceBean bean) {
        devicesBean = bean.getDevicesBean();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view creation registers once and each destroyed view unregisters once, so events
        // never reach this fragment while it has no view.
        EventBus.getDefault().unregister(this);
    }
}
