/*
 * Keeps a speed row's icon image and label text as final fields, filled once by the generated
 * subclass; nothing is observed, so zero local fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The bound views of a speed row, each set once in the constructor.
 */
public abstract class ItemVideoSpeedBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;

    /**
     * Both views are stored as passed, icon first, with no null check.
     */
    public ItemVideoSpeedBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView icon
        , TextView label
    ) {
        // No local fields: this layout observes nothing.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }
}
