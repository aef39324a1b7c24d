/*
 * Static usage screen with a back button; launch starts it with a plain intent, and the layout
 * alone supplies the content.
 */
package com.torsavik.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torsavik.cosmetology.R;
import com.torsavik.cosmetology.base.BaseActivity;
import com.torsavik.cosmetology.mvp.BasePresenter;

public class UseActivity extends BaseActivity {
    @Override
    protected void initData() {
        // The back button is wired in initData because initView is left empty; tapping it finishes
        // the activity.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public static void launch(Context context){
        context.startActivity(new Intent(context,UseActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_use;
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
        // Returns null, so no permission array is supplied for this screen.
        return null;
    }


}
