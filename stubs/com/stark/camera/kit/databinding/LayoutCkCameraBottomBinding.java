// Stand-in for a binding of the camera kit (com.stark.camera.kit.databinding): the camera screen's bottom bar.
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCkCameraBottomBinding extends ViewDataBinding {

    /** Record button. */
    public final ImageView a;

    protected LayoutCkCameraBottomBinding(Object bindingComponent, View root, int localFieldCount, ImageView a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
