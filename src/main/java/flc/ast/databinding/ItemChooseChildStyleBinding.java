/*
 * Holds the single non-null rounded image view of a child-selection item layout, set once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemChooseChildStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView roundImage;

  public ItemChooseChildStyleBinding(DataBindingComponent bindingComponent, View root,
      RoundImageView roundImage) {
    // The literal 0 registers no observed fields for this binding.
    super(bindingComponent, root, 0);
    this.roundImage = roundImage;
  }
}
