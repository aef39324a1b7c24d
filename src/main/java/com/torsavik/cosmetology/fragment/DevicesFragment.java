/*
 * Empty device page whose static isRun flag is shared across the whole process and read from
 * outside the fragment.
 */
package com.torsavik.cosmetology.fragment;

import androidx.fragment.app.Fragment;

/**
 * 设备页。isRun: 设备正在运行（语音随应用回到前台继续播放）
 */
public class DevicesFragment extends Fragment {
    /**
     * Static, so it outlives any fragment instance; the tests set it and reset it afterwards.
     */
    public static boolean isRun;

    public static DevicesFragment newInstance() {
        return new DevicesFragment();
    }
}
