/*
 * Abstract top-bar binding that holds two image views, a StkRelativeLayout and a text view as
 * final fields. The constructor calls ViewDataBinding with the component and root view, then
 * stores each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ItemTopStyleBinding extends ViewDataBinding {
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final StkRelativeLayout relativeLayout;
    public final TextView textView;
    /**
     * Fields are set only after super returns. Since they are final, the binding always points at
     * the views it was built with.
     */
    public ItemTopStyleBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView imageFirst, ImageView imageSecond, StkRelativeLayout relativeLayout, TextView textView
        ) {
        // 0 means no observed local fields.
        super(_bindingComponent, _root, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
    }
}
