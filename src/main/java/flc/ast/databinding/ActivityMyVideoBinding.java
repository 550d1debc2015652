/*
 * Keeps final handles to a list layout's views: a recycler, a placeholder image, a row of three
 * text buttons inside a linear layout, a wrapping container and the title bar include. A generated
 * subclass supplies them all in one constructor call, and they stay fixed for the binding's life;
 * only the include is registered with the superclass as a tracked local field.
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
 * The bound views of the my videos list, each set once in the constructor; topStyle is the
 * included title bar.
 */
public abstract class ActivityMyVideoBinding extends ViewDataBinding {
    public final ItemTopStyleBinding topStyle;
    public final ImageView noDataView;
    public final StkLinearLayout manageLayout;
    public final StkRelativeLayout container;
    public final StkRecycleView rvVideo;
    public final TextView selAllTv;
    public final TextView deleteTv;
    public final TextView saveTv;

    /**
     * Arguments are copied into the fields in declaration order after super returns; a null one is
     * stored as null, since nothing checks it.
     */
    public ActivityMyVideoBinding(DataBindingComponent _bindingComponent, View _root
        , ItemTopStyleBinding topStyle
        , ImageView noDataView
        , StkLinearLayout manageLayout
        , StkRelativeLayout container
        , StkRecycleView rvVideo
        , TextView selAllTv
        , TextView deleteTv
        , TextView saveTv
    ) {
        // One local field: the included title bar binding.
        super(_bindingComponent, _root, 1);
        this.topStyle = topStyle;
        this.noDataView = noDataView;
        this.manageLayout = manageLayout;
        this.container = container;
        this.rvVideo = rvVideo;
        this.selAllTv = selAllTv;
        this.deleteTv = deleteTv;
        this.saveTv = saveTv;
    }
}
