/*
 * Hosts the main screen. A bottom navigation bar drives a pager of three fragments, the window is
 * kept awake, and Bluetooth is switched on if it is off. initView fills the fragment list and
 * attaches the adapter. The navigation listener then maps each menu item to a page index, so the
 * list order and the indices in its switch must stay matched. The back key sends the user to the
 * home screen instead of closing this activity.
 */
package com.torsavik.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.clj.fastble.BleManager;
import com.torsavik.cosmetology.R;
import com.torsavik.cosmetology.adapter.ViewPagerFragmentAdapter;
import com.torsavik.cosmetology.base.BaseActivity;
import com.torsavik.cosmetology.fragment.ChartFragment;
import com.torsavik.cosmetology.fragment.DevicesFragment;
import com.torsavik.cosmetology.fragment.MyFragment;
import com.torsavik.cosmetology.mvp.BasePresenter;
import com.torsavik.cosmetology.permission.PermissionUtils;
import com.torsavik.cosmetology.view.MyViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    private MyViewPager mViewPager;
    private ViewPagerFragmentAdapter mViewPagerFragmentAdapter;
    private FragmentManager mFragmentManager;
    /**
     * Page order is fixed by initView: index 0 is devices, 1 is chart and 2 is MyFragment, and the
     * navigation switch depends on this order.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void initData() {
        // Keeps the display on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Asks FastBle to turn Bluetooth on only when it reports the adapter as off, so an already
        // enabled radio is left alone.
        if (!BleManager.getInstance().isBlueEnable()){
            BleManager.getInstance().enableBluetooth();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected String[] setPermission() {
        return PermissionUtils.LOCATION;
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public void initView() {

        BottomNavigationView navView = findViewById(R.id.nav_view);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // A null tint list lets the menu icons draw in their own colors instead of one tinted
        // color.
        navView.setItemIconTintList(null);
        mViewPager = findViewById(R.id.viewpager);
        mFragmentManager = getSupportFragmentManager();
        mFragmentList.add(DevicesFragment.newInstance());
        mFragmentList.add(ChartFragment.newInstance());
        mFragmentList.add(MyFragment.newInstance(null));
        mViewPagerFragmentAdapter = new ViewPagerFragmentAdapter(mFragmentManager, mFragmentList);
        mViewPager.setAdapter(mViewPagerFragmentAdapter);
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    mViewPager.setCurrentItem(0);
                    return true;
                case R.id.navigation_dashboard:
                    // The dashboard item opens index 2 (MyFragment) and the data item opens index
                    // 1 (ChartFragment), so the menu order and the page order differ.
                    mViewPager.setCurrentItem(2);
                    return true;
                case R.id.navigation_data:
                    mViewPager.setCurrentItem(1);
                    return true;
            }
            // Returning false for any other id leaves that item unselected.
            return false;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts the launcher home screen and returns true to consume the key, so the default
        // finish never runs and this activity stays in its task.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //主页
            Intent intentHome = new Intent(Intent.ACTION_MAIN);
            intentHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentHome.addCategory(Intent.CATEGORY_HOME);
            startActivity(intentHome);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
