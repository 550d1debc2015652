/*
 * Holds the home screen's views for data binding. A concrete subclass passes in each view already
 * found, and the constructor keeps it in a public final field. flContent is a plain FrameLayout,
 * so whatever page it shows is placed there by other code, and the seven text views are the only
 * other controls kept.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The bound views of the home screen, each set once in the constructor: the page container, the
 * two page tabs and the entries to the other screens.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final StkRelativeLayout container;
    public final FrameLayout flContent;
    public final TextView tvCutPic;
    public final TextView tvMusicAlbum;
    public final TextView tvMyCutImage;
    public final TextView tvMyProduct;
    public final TextView tvMyVideo;
    public final TextView tvSetting;
    public final TextView tvVideoEdit;

    /**
     * ActivityHomeBindingImpl calls this with the nine views in exactly this order.
     */
    public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root
        , StkRelativeLayout container
        , FrameLayout flContent
        , TextView tvCutPic
        , TextView tvMusicAlbum
        , TextView tvMyCutImage
        , TextView tvMyProduct
        , TextView tvMyVideo
        , TextView tvSetting
        , TextView tvVideoEdit
    ) {
        // No observed local fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.flContent = flContent;
        this.tvCutPic = tvCutPic;
        this.tvMusicAlbum = tvMusicAlbum;
        this.tvMyCutImage = tvMyCutImage;
        this.tvMyProduct = tvMyProduct;
        this.tvMyVideo = tvMyVideo;
        this.tvSetting = tvSetting;
        this.tvVideoEdit = tvVideoEdit;
    }
}
