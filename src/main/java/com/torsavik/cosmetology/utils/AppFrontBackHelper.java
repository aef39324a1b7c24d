/*
 * Tracks whether any activity is visible by counting start and stop callbacks, and tells one
 * listener when the count leaves zero or returns to it. register must be called before the first
 * activity starts, so that every stop has a matching start.
 */
package com.torsavik.cosmetology.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 应用前后台状态监听：按已启动的 Activity 计数，第一个启动时回到前台，最后一个停止时进入后台
 */
public class AppFrontBackHelper {

    private OnAppStatusListener mOnAppStatusListener;
    /**
     * Counts activities that are started and not yet stopped. Moving between two screens goes 1,
     * 2, 1, because the new screen starts before the old one stops, so no callback fires.
     */
    private int activityStartCount = 0;

    /**
     * Keeps a single listener. It must be non-null, because the callbacks call it without a check.
     */
    public void register(Application application, OnAppStatusListener listener) {
        mOnAppStatusListener = listener;
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityStarted(Activity activity) {
            activityStartCount++;
            // Only the step from 0 to 1 counts as coming to the front.
            if (activityStartCount == 1) {
                mOnAppStatusListener.onFront();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityStartCount--;
            // Only the step from 1 to 0, when the last visible activity stops, counts as going to
            // the back.
            if (activityStartCount == 0) {
                mOnAppStatusListener.onBack();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }
}
