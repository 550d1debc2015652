// Stand-in for blankj utilcode's PermissionUtils (com.blankj.utilcode.util): whether the app holds permissions.
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * True when the app holds every one of the permissions.
     */
    public static boolean isGranted(final String... permissions) {
        for (String permission : permissions) {
            // Utils.getApp() has Context.checkSelfPermission, which exists only from Android M
            // (API 23). utilcode treats every permission as granted below M without asking; this
            // stub has no such version check.
            if (Utils.getApp().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
