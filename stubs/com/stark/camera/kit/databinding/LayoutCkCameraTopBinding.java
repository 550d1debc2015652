// Stand-in for a binding of the camera kit (com.stark.camera.kit.databinding): the camera screen's top bar.
package com.stark.camera.kit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCkCameraTopBinding extends ViewDataBinding {

    /** Controls hidden while recording. */
    public final View f;

    protected LayoutCkCameraTopBinding(Object bindingComponent, View root, int localFieldCount, View f) {
        super(bindingComponent, root, localFieldCount);
        this.f = f;
    }
}
