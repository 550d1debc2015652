// Stand-in for blankj utilcode's ImageUtils (com.blankj.utilcode.util): draws a view into a bitmap and saves bitmaps.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * A bitmap of what the view draws, at the view's size; a view not laid out yet is measured
     * and laid out at its wanted size first. Null when the view has no size.
     */
    public static Bitmap view2Bitmap(final View view) {
        if (view == null) return null;
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap to the file (an old file there is replaced, folders are made); true on
     * success.
     */
    public static boolean save(final Bitmap src, final File file, final Bitmap.CompressFormat format) {
        // utilcode also returns false for a recycled bitmap. This stub has no recycled check, so
        // compress throws IllegalStateException on one.
        if (src == null || src.getWidth() == 0 || src.getHeight() == 0 || file == null) return false;
        if (file.exists() && !file.delete()) return false;
        if (!FileUtils.createOrExistsDir(file.getParentFile())) return false;
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {
            return src.compress(format, 100, os);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
