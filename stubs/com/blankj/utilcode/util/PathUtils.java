// Stand-in for blankj utilcode's PathUtils (com.blankj.utilcode.util): the app's private files path.
package com.blankj.utilcode.util;

public final class PathUtils {

    private PathUtils() {
    }

    /**
     * Path of the app's files dir, e.g. /data/data/<package>/files.
     */
    public static String getInternalAppFilesPath() {
        return Utils.getApp().getFilesDir().getAbsolutePath();
    }
}
