/*
 * Opens a WebView screen on the URL passed in the launching Intent. launch stores the URL under
 * the "url" extra and initData reads the same key back, so the two keys must match.
 */
package com.torsavik.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.torsavik.cosmetology.R;
import com.torsavik.cosmetology.base.BaseActivity;
import com.torsavik.cosmetology.mvp.BasePresenter;

/**
 * Web page screen: shows the page at the URL it is launched with; the back button closes it.
 */
public class HelpActivity extends BaseActivity {

    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, HelpActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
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
        WebView webView = findViewById(R.id.web_view);
        // The page loads after initView has wired the back button, because BaseActivity calls
        // initView before initData.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected String[] setPermission() {
        // Null: this screen requests no runtime permissions.
        return null;
    }
}
