/*
 * Template for every screen. onCreate sets the layout, loads the presenter, and calls initView and
 * then initData before it checks runtime permissions. Subclasses supply the five hooks; returning
 * null from setPermission skips the permission step.
 */
package com.torsavik.cosmetology.base;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torsavik.cosmetology.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 基类：设置布局，依次调用 initView、initData，并申请 setPermission 中尚未授予的权限
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected BasePresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Loaded before initView, so view setup can already use mPresenter; it may be null.
        mPresenter = loadPresenter();
        initView();
        initData();
        String[] permissions = setPermission();
        if (permissions != null) {
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                // Only permissions not yet granted are collected, so a list that is fully granted
                // makes no request.
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (denied.size() > 0) {
                // initData has already run by this point, so it always runs before any grant is
                // given.
                ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), 1);
            }
        }
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract int getLayoutId();

    protected abstract BasePresenter loadPresenter();

    protected abstract String[] setPermission();
}
