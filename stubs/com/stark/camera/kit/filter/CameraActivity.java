// Stand-in for the camera kit's CameraActivity (com.stark.camera.kit.filter): the kit's camera screen, which no screen
// of this app opens; only the members app/camera/callbacks uses.
package com.stark.camera.kit.filter;

import android.view.View;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.size.Size;
import com.stark.camera.kit.databinding.ActivityCkCameraBinding;

import stark.common.basic.base.BaseNoModelActivity;

public class CameraActivity extends BaseNoModelActivity<ActivityCkCameraBinding> {

    /** Options of the open camera, null while it is closed. */
    public CameraOptions mCameraOptions;

    /**
     * Size filter of the preview: sizes whose width is the given one.
     */
    public static boolean acceptsPreviewSize(int width, Size size) {
        return size.getWidth() == width;
    }

    // Click handlers of the screen's controls.
    public static void lambda$initView$0(CameraActivity activity, View view) {
    }

    public static void lambda$initView$1(CameraActivity activity, View view) {
    }

    public static void lambda$initView$2(CameraActivity activity, View view) {
    }

    public static void lambda$initView$3(CameraActivity activity, View view) {
    }

    public static void lambda$initView$4(CameraActivity activity, View view) {
    }

    public static void lambda$initView$5(CameraActivity activity, View view) {
    }

    public static void lambda$initView$6(CameraActivity activity, View view) {
    }

    public static void lambda$initView$7(CameraActivity activity, View view) {
    }

    public void updateOnCameraOpened(CameraOptions options) {
        mCameraOptions = options;
    }

    public void startRecordTime() {
    }

    public void stopRecordTime() {
    }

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
