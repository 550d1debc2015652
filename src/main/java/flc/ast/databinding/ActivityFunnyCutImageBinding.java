/*
 * Holds the cut-out screen's views for data binding. Each view is passed in already found and kept
 * in a public final field. topStyle is itself a binding, so the title bar's views are reached
 * through it, as topStyle.textView is in the activities. Background and sticker each have their
 * own list and text view, and the picture sits in cutImageView, with stickerView and ivBackground
 * beside it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The bound views of the cut-out screen, each set once in the constructor; topStyle is the
 * included title bar.
 */
public abstract class ActivityFunnyCutImageBinding extends ViewDataBinding {
    public final StkFrameLayout imageContainer;
    /**
     * A nested binding rather than a view; its own fields are the title bar's views.
     */
    public final ItemTopStyleBinding topStyle;
    public final ImageView ivBackground;
    public final PhotoModelView cutImageView;
    public final StkRelativeLayout container;
    public final StkRecycleView rvBackground;
    public final StkRecycleView rvSticker;
    /**
     * A StickerView from the image-edit library.
     */
    public final StickerView stickerView;
    public final TextView tvBackground;
    public final TextView tvSticker;

    /**
     * Ten views in this exact order; each is stored in the field of the same name without a check.
     */
    public ActivityFunnyCutImageBinding(DataBindingComponent _bindingComponent, View _root
        , StkFrameLayout imageContainer
        , ItemTopStyleBinding topStyle
        , ImageView ivBackground
        , PhotoModelView cutImageView
        , StkRelativeLayout container
        , StkRecycleView rvBackground
        , StkRecycleView rvSticker
        , StickerView stickerView
        , TextView tvBackground
        , TextView tvSticker
    ) {
        // One local field: the included title bar binding.
        super(_bindingComponent, _root, 1);
        this.imageContainer = imageContainer;
        this.topStyle = topStyle;
        this.ivBackground = ivBackground;
        this.cutImageView = cutImageView;
        this.container = container;
        this.rvBackground = rvBackground;
        this.rvSticker = rvSticker;
        this.stickerView = stickerView;
        this.tvBackground = tvBackground;
        this.tvSticker = tvSticker;
    }
}
