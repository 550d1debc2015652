/*
 * Holds the three views of a picture-cutting fragment layout, which are one image view, one
 * relative layout and one recycler view, all as non-null fields. The constructor sets each field
 * once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentCutPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StkRelativeLayout relativeLayout;

  @NonNull
  public final StkRecycleView recycleView;

  public FragmentCutPicBinding(DataBindingComponent bindingComponent, View root,
      ImageView imageView, StkRelativeLayout relativeLayout, StkRecycleView recycleView) {
    // The literal 0 declares no observed local fields, so onFieldChange in a subclass never
    // receives a change for this binding.
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.recycleView = recycleView;
  }
}
