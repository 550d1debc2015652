/*
 * Holds the four views of a filter-style list item: a rounded image, a plain image, a relative
 * layout and a text view. All are non-null fields set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ItemFilterStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StkRelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  public ItemFilterStyleBinding(DataBindingComponent bindingComponent, View root,
      RoundImageView roundImage, ImageView imageView, StkRelativeLayout relativeLayout,
      TextView textView) {
    // 0 local fields means nothing is observed, so only invalidateAll can mark this binding dirty
    // in a subclass.
    super(bindingComponent, root, 0);
    this.roundImage = roundImage;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }
}
