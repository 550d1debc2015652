/*
 * Holds the album picker's views for data binding. A concrete subclass passes in views already
 * found in the inflated layout, and the constructor stores each one in a public final field, so
 * screens reach them as fields without lookups. The base ViewDataBinding receives the binding
 * component and the root view, and this class declares no bindable variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The bound views of the album picker, each set once in the constructor: the album list with its
 * empty and permission views, and the list of picked pictures with its confirm control.
 */
public abstract class ActivityChooseAlbumBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivFinish;
    public final StkRelativeLayout contentLayout;
    public final StkRelativeLayout emptyView;
    public final StkRelativeLayout permissionView;
    /**
     * The two lists are StkRecycleView containers: one holds the albums and the other the picked
     * pictures.
     */
    public final StkRecycleView rvAlbum;
    public final StkRecycleView rvSelected;
    public final TextView tvConfirm;
    public final TextView tvTitle;

    /**
     * Arguments must come in this exact order; each is stored in the field of the same name
     * without a null check.
     */
    public ActivityChooseAlbumBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivBack
        , ImageView ivFinish
        , StkRelativeLayout contentLayout
        , StkRelativeLayout emptyView
        , StkRelativeLayout permissionView
        , StkRecycleView rvAlbum
        , StkRecycleView rvSelected
        , TextView tvConfirm
        , TextView tvTitle
    ) {
        // No observed local fields.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivFinish = ivFinish;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.permissionView = permissionView;
        this.rvAlbum = rvAlbum;
        this.rvSelected = rvSelected;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }
}
