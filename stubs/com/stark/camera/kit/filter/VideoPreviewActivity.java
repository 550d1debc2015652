// Stand-in for the camera kit's VideoPreviewActivity (com.stark.camera.kit.filter): the kit's video preview screen,
// which no screen of this app opens; only the members app/camera/callbacks uses.
package com.stark.camera.kit.filter;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.VideoResult;

import java.io.File;

import stark.common.basic.base.BaseNoModelActivity;

public class VideoPreviewActivity extends BaseNoModelActivity<ViewDataBinding> {

    /** The recording to preview, handed over by the camera screen. */
    public static VideoResult sVideoResult;

    /** The recorded file to save. */
    public File mVideoFile;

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
