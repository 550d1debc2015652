/*
 * Declares the three views a cut-image detail binding exposes: a back image, a zoomable touch
 * image view and a top layout. The constructor stores each one in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityCutImageDetailBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageViewTouch ivStickerCutout;
    public final StkRelativeLayout layoutTop;

    public ActivityCutImageDetailBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivBack
        , ImageViewTouch ivStickerCutout
        , StkRelativeLayout layoutTop
    ) {
        // The trailing 0 tells the superclass that there are no observable fields to track, so the
        // field change callbacks have nothing to watch.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivStickerCutout = ivStickerCutout;
        this.layoutTop = layoutTop;
    }
}
