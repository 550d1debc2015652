// Stand-in for blankj utilcode's ToastUtils (com.blankj.utilcode.util): shows android.widget.Toast messages.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {

    private int mGravity = -1;
    private int mXOffset = -1;
    private int mYOffset = -1;

    /**
     * A toast maker whose settings apply to its own show calls.
     */
    public static ToastUtils make() {
        return new ToastUtils();
    }

    public final ToastUtils setGravity(final int gravity, final int xOffset, final int yOffset) {
        mGravity = gravity;
        mXOffset = xOffset;
        mYOffset = yOffset;
        return this;
    }

    public final void show(final CharSequence text) {
        show(text, this);
    }

    public static void showShort(final CharSequence text) {
        show(text, new ToastUtils());
    }

    public static void showShort(final int resId) {
        show(Utils.getApp().getResources().getText(resId), new ToastUtils());
    }

    private static void show(final CharSequence text, final ToastUtils utils) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each call makes a new Toast and leaves any toast still on screen in place in
                // this stub, unlike utilcode, which cancels the last toast before showing the
                // next.
                Toast toast = Toast.makeText(Utils.getApp(), "", Toast.LENGTH_SHORT);
                toast.setText(text == null ? "null" : text);
                if (utils.mGravity != -1 || utils.mXOffset != -1 || utils.mYOffset != -1) {
                    toast.setGravity(utils.mGravity, utils.mXOffset, utils.mYOffset);
                }
                toast.show();
            }
        });
    }
}
