/*
 * Keeps the screen's StandardGSYVideoPlayer view and its surrounding container as final fields,
 * set once by the generated subclass; no local fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The bound views of the player screen, each set once in the constructor.
 */
public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
    public final StandardGSYVideoPlayer videoPlayer;
    public final StkRelativeLayout container;

    /**
     * Both arguments are stored without checks, the player first and the container second,
     * matching the parameter order.
     */
    public ActivityVideoDetailBinding(DataBindingComponent _bindingComponent, View _root
        , StandardGSYVideoPlayer videoPlayer
        , StkRelativeLayout container
    ) {
        // No local fields: this layout observes nothing.
        super(_bindingComponent, _root, 0);
        this.videoPlayer = videoPlayer;
        this.container = container;
    }
}
