/*
 * Builds a menu page whose rows open the device list, the usage guide and two web help pages, and
 * shows the app's version name. An optional string argument is stored through newInstance and read
 * back in onCreate.
 */
package com.torsavik.cosmetology.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torsavik.cosmetology.R;
import com.torsavik.cosmetology.activity.DevicesListActivity;
import com.torsavik.cosmetology.activity.HelpActivity;
import com.torsavik.cosmetology.activity.UseActivity;
import com.torsavik.cosmetology.utils.APPUtils;

public class MyFragment extends Fragment {

    private View view;
    TextView tvVersion;
    Context mContext;

    /**
     * The key that newInstance writes param1 under and that onCreate reads it back from.
     */
    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    public static MyFragment newInstance(String param1) {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so mContext is already set when initView calls
        // getVersion.
        mContext = getContext();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my, container, false);
        initView();
        return view;
    }

    private void initView() {
        // Each click listener calls getContext() when the click happens rather than storing a
        // context.
        view.findViewById(R.id.ll_devices).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DevicesListActivity.launch(getContext());
            }
        });

        view.findViewById(R.id.ll_jiaocheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (APPUtils.getLanguage(getContext()).equals("en")) {
                    UseActivity.launch(getContext());
                } else {
                    UseActivity.launch(getContext());
                }
            }
        });

        view.findViewById(R.id.ll_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (APPUtils.getLanguage(getContext()).equals("en")) {
                    HelpActivity.launch(getContext(), "https://docs.example/private.html");
                } else {
                    HelpActivity.launch(getContext(), "https://docs.example/private.html");
                }
            }
        });

        view.findViewById(R.id.ll_user_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (APPUtils.getLanguage(getContext()).equals("en")) {
                    HelpActivity.launch(getContext(), "https://docs.example/agreement.html");
                } else {
                    HelpActivity.launch(getContext(), "https://docs.example/agreement.html");
                }
            }
        });

        tvVersion = view.findViewById(R.id.tv_version);
        // Filled once each time the view is created.
        tvVersion.setText(getVersion());
    }

    /**
     * Asks PackageManager for this app's own package info with flags 0 and returns its
     * versionName. Any exception is printed and "1.1" is returned instead.
     */
    public String getVersion() {
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    mContext.getPackageName(), 0);

            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "1.1";

        }
    }
}
