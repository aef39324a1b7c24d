/*
 * Groups the fine and coarse location permissions into one array that can be returned from
 * BaseActivity.setPermission.
 */
package com.torsavik.cosmetology.permission;

import android.Manifest;

/**
 * 权限组
 */
public class PermissionUtils {
    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
}
