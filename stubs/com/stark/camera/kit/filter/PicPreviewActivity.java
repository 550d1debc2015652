// Stand-in for the camera kit's PicPreviewActivity (com.stark.camera.kit.filter): the kit's picture preview screen,
// which no screen of this app opens; only the members app/camera/callbacks uses.
package com.stark.camera.kit.filter;

import android.graphics.Bitmap;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.PictureResult;

import stark.common.basic.base.BaseNoModelActivity;

public class PicPreviewActivity extends BaseNoModelActivity<ViewDataBinding> {

    /** The picture to preview, handed over by the camera screen. */
    public static PictureResult sPicResult;
    /** The watermark and its position as fractions of the preview's width and height. */
    public static Bitmap watermarkBitmap;
    public static float watermarkLeftRate;
    public static float watermarkTopRate;

    /** The picture to save. */
    public Bitmap mRetBitmap;

    @Override
    public int onCreate() {
        // The kit's layout is not part of this app.
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
