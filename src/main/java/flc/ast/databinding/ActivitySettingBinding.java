/*
 * Exposes the settings layout's title bar include as a final field, set once by the generated
 * subclass; that include is the single local field the superclass tracks.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The bound views of the settings screen: the included title bar.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final ItemTopStyleBinding topStyle;

    public ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root
        , ItemTopStyleBinding topStyle
    ) {
        // One local field: the included title bar binding.
        super(_bindingComponent, _root, 1);
        this.topStyle = topStyle;
    }
}
