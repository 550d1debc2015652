/*
 * Abstract font-row binding that exposes an ImageView, a RoundImageView and a StkRelativeLayout as
 * final fields. The constructor calls ViewDataBinding with the component and root view, then
 * stores the three views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ItemVideoFontBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RoundImageView roundImage;
    public final StkRelativeLayout relativeLayout;
    /**
     * The views are assigned only after super returns, and the fields are final, so each stays
     * fixed for the life of the binding.
     */
    public ItemVideoFontBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView imageView, RoundImageView roundImage, StkRelativeLayout relativeLayout
        ) {
        // 0 local fields means nothing is observed.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.roundImage = roundImage;
        this.relativeLayout = relativeLayout;
    }
}
