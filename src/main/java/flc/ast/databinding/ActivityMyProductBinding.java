/*
 * Holds final references to one layout's views, filled once by a generated subclass that passes
 * every view into the constructor. Callers read the public fields directly, and nothing here
 * changes them afterwards. The included title bar is kept as its own binding, which is why the
 * superclass is told to track one local field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The bound views of the my works list, each set once in the constructor; topStyle is the
 * included title bar.
 */
public abstract class ActivityMyProductBinding extends ViewDataBinding {
    public final ItemTopStyleBinding topStyle;
    public final ImageView ivNoData;
    public final StkLinearLayout llManage;
    public final StkRelativeLayout rlContainer;
    public final StkRecycleView rvProduct;
    public final TextView tvAll;
    public final TextView tvDelete;
    public final TextView tvDownload;

    /**
     * Every argument is stored as given, with no null check, so a view absent from the layout
     * would only show up later as a null field.
     */
    public ActivityMyProductBinding(DataBindingComponent _bindingComponent, View _root
        , ItemTopStyleBinding topStyle
        , ImageView ivNoData
        , StkLinearLayout llManage
        , StkRelativeLayout rlContainer
        , StkRecycleView rvProduct
        , TextView tvAll
        , TextView tvDelete
        , TextView tvDownload
    ) {
        // One local field: the included title bar binding.
        super(_bindingComponent, _root, 1);
        // These assignments can only follow super, because Java requires the superclass
        // constructor to run first; the final fields are then fixed for the binding's life.
        this.topStyle = topStyle;
        this.ivNoData = ivNoData;
        this.llManage = llManage;
        this.rlContainer = rlContainer;
        this.rvProduct = rvProduct;
        this.tvAll = tvAll;
        this.tvDelete = tvDelete;
        this.tvDownload = tvDownload;
    }
}
