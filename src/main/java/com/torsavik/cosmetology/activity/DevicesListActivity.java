/*
 * Shows every stored DevicesBean as a text row. A tap saves that device in preferences, announces
 * it over EventBus and closes the screen. The adapter rows and mList are built in one loop and
 * share one order, so the tapped position indexes straight into the beans.
 */
package com.torsavik.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torsavik.cosmetology.R;
import com.torsavik.cosmetology.base.BaseActivity;
import com.torsavik.cosmetology.base.MyApplication;
import com.torsavik.cosmetology.bean.DevicesBean;
import com.torsavik.cosmetology.bean.SendDeviceBean;
import com.torsavik.cosmetology.mvp.BasePresenter;
import com.torsavik.cosmetology.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the saved devices. The chosen one becomes the chart's device: it is stored under the keys
 * that ChartFragment reads and posted as a SendDeviceBean.
 */
public class DevicesListActivity extends BaseActivity {
    /**
     * Filled once, in initData; position i here is row i in the adapter.
     */
    private List<DevicesBean> mList = new ArrayList<>();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, DevicesListActivity.class));
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Takes all rows, unfiltered, in the order the query returns them; an empty table gives an
        // empty list.
        mList.addAll(((MyApplication) getApplication()).getDaoInstant().queryBuilder(DevicesBean.class).list());
        List<String> rows = new ArrayList<>();
        for (DevicesBean bean : mList) {
            // The row string resource receives the MAC and the integer type as its two format
            // arguments.
            rows.add(getString(R.string.device_row, bean.getDeviceMac(), bean.getDeviceType()));
        }
        ListView listView = findViewById(R.id.lv_devices);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DevicesBean bean = mList.get(position);
                SPUtils.put(DevicesListActivity.this, "KEY_DEVICE_MAC", bean.getDeviceMac());
                // getDeviceType returns an int, so SPUtils stores it with putInt, and readers must
                // pass an Integer default to SPUtils.get.
                SPUtils.put(DevicesListActivity.this, "KEY_DEVICE_TYPE", bean.getDeviceType());
                // The keys are written before the post, and apply updates the in-memory
                // preferences at once, so a subscriber that reads them sees the new device.
                EventBus.getDefault().post(new SendDeviceBean(bean));
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_devices_list;
    }

    @Override
    protected BasePresenter loadPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected String[] setPermission() {
        // Null makes BaseActivity skip the permission check entirely.
        return null;
    }
}
