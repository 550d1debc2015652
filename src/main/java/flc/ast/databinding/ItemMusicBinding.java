/*
 * Abstract row binding that holds two image views and one text view as final fields. The
 * constructor sets them once, after passing the component and root view to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMusicBinding extends ViewDataBinding {
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final TextView textLabel;
    /**
     * Views are stored as given, and the fields are final, so they cannot be changed later.
     */
    public ItemMusicBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView imageFirst, ImageView imageSecond, TextView textLabel
        ) {
        // 0 means no observed local fields.
        super(_bindingComponent, _root, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textLabel = textLabel;
    }
}
