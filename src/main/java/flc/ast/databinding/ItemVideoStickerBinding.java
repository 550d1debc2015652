/*
 * Keeps a sticker row's single RoundImageView as a final field, supplied once by the generated
 * subclass; with nothing observed, the superclass tracks zero local fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * The bound views of a sticker row, each set once in the constructor.
 */
public abstract class ItemVideoStickerBinding extends ViewDataBinding {
    public final RoundImageView image;

    public ItemVideoStickerBinding(DataBindingComponent _bindingComponent, View _root
        , RoundImageView image
    ) {
        // No local fields: this layout observes nothing.
        super(_bindingComponent, _root, 0);
        this.image = image;
    }
}
