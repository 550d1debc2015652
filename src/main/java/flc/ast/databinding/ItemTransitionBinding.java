/*
 * Abstract transition-item binding that holds a RoundImageView and a StkLinearLayout as final
 * fields. The constructor passes the component and root view up to ViewDataBinding, then stores
 * both views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemTransitionBinding extends ViewDataBinding {
    public final RoundImageView roundImage;
    public final StkLinearLayout linearLayout;
    /**
     * Both views are stored as received, and being final they cannot be replaced later.
     */
    public ItemTransitionBinding(DataBindingComponent _bindingComponent, View _root
        , RoundImageView roundImage, StkLinearLayout linearLayout
        ) {
        // 0 is the local field count.
        super(_bindingComponent, _root, 0);
        this.roundImage = roundImage;
        this.linearLayout = linearLayout;
    }
}
