/*
 * Abstract binding with no view fields; the caller decides how many local fields to track.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeStyleBinding extends ViewDataBinding {
    /**
     * This layout binds no views; the caller supplies the local field count.
     */
    public ItemHomeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The component is typed Object here rather than DataBindingComponent, and all three
        // values go to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
