// Stand-in for blankj utilcode's Utils (com.blankj.utilcode.util): hands out the running Application.
package com.blankj.utilcode.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class Utils {

    private Utils() {
    }

    /**
     * The application of the running process, asked of android.app.ActivityThread each time.
     */
    public static Application getApp() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the application is not available", e);
        }
    }

    /**
     * Runs the runnable now when on the main thread, else posts it to the main thread.
     */
    static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
