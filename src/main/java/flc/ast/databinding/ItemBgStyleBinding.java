/*
 * Holds the two views of a background-style list item, a rounded image view and a plain image
 * view, as non-null fields set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemBgStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final ImageView imageView;

  public ItemBgStyleBinding(DataBindingComponent bindingComponent, View root,
      RoundImageView roundImage, ImageView imageView) {
    // 0 local fields means this binding observes no values.
    super(bindingComponent, root, 0);
    this.roundImage = roundImage;
    this.imageView = imageView;
  }
}
