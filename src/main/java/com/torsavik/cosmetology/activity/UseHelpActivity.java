/*
 * Static help screen reached through launch; its content comes entirely from the layout, and its
 * only behavior is the back button.
 */
package com.torsavik.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torsavik.cosmetology.R;
import com.torsavik.cosmetology.base.BaseActivity;
import com.torsavik.cosmetology.mvp.BasePresenter;

public class UseHelpActivity extends BaseActivity {
    @Override
    protected void initData() {
        // initView does nothing, so the back button that finishes this activity is bound here
        // instead.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    public static void launch(Context context){
        context.startActivity(new Intent(context,UseHelpActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_use_help;
    }

    @Override
    protected void initView() {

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
