// Stand-in for the camera kit's ActivityCkCameraBinding (com.stark.camera.kit.databinding): the camera screen's
// binding with the kit's obfuscated field letters that app/camera/callbacks uses.
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCkCameraBinding extends ViewDataBinding {

    /** Bottom bar: its record button. */
    public final LayoutCkCameraBottomBinding c;
    /** Top bar: its controls hidden while recording. */
    public final LayoutCkCameraTopBinding d;
    /** Record time, shown while recording. */
    public final TextView e;
    /** Preview container that holds the watermark. */
    public final FrameLayout f;
    /** Panel hidden when recording starts. */
    public final View g;
    /** Watermark view, dragged inside f. */
    public final View i;

    protected ActivityCkCameraBinding(Object bindingComponent, View root, int localFieldCount,
                                      LayoutCkCameraBottomBinding c, LayoutCkCameraTopBinding d, TextView e,
                                      FrameLayout f, View g, View i) {
        super(bindingComponent, root, localFieldCount);
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.i = i;
    }
}
