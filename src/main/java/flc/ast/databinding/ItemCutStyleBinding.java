/*
 * Base for the cut-style item binding. It exposes no view fields and forwards its component, root
 * and local-field count unchanged.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCutStyleBinding extends ViewDataBinding {
  public ItemCutStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
