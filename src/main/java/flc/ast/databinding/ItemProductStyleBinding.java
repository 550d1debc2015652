/*
 * Abstract product-row binding that exposes a RoundImageView, an ImageView, a StkRelativeLayout
 * and a StkTextView as final fields. The constructor passes the component and root view up to
 * ViewDataBinding, then stores the four views as given.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ItemProductStyleBinding extends ViewDataBinding {
    public final RoundImageView roundImage;
    public final ImageView image;
    public final StkRelativeLayout relativeLayout;
    public final StkTextView textView;
    /**
     * The fields are assigned only after super returns, and because they are final, each keeps the
     * view it was built with.
     */
    public ItemProductStyleBinding(DataBindingComponent _bindingComponent, View _root
        , RoundImageView roundImage, ImageView image, StkRelativeLayout relativeLayout, StkTextView textView
        ) {
        // 0 means no observed local fields.
        super(_bindingComponent, _root, 0);
        this.roundImage = roundImage;
        this.image = image;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
    }
}
