/*
 * Holds the record screen's CameraView, two image views, a container and the tvRecordTime text as
 * final fields supplied once by the generated subclass. With no include and nothing observed, the
 * superclass is told to track zero local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The bound views of the record screen, each set once in the constructor.
 */
public abstract class ActivityShootVideoBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final ImageView picTv;
    public final ImageView ivBack;
    public final StkRelativeLayout container;
    public final TextView tvRecordTime;

    /**
     * Stores each view exactly as passed, after super; the parameter order must match the
     * generated subclass's call.
     */
    public ActivityShootVideoBinding(DataBindingComponent _bindingComponent, View _root
        , CameraView cameraView
        , ImageView picTv
        , ImageView ivBack
        , StkRelativeLayout container
        , TextView tvRecordTime
    ) {
        // No local fields: this layout observes nothing.
        super(_bindingComponent, _root, 0);
        this.cameraView = cameraView;
        this.picTv = picTv;
        this.ivBack = ivBack;
        this.container = container;
        this.tvRecordTime = tvRecordTime;
    }
}
