/*
 * Holds the trim screen's final view references: a VideoView, a SeekBar with two time labels, a
 * play image, a ScrollClipVideoTrackView from an external track library, a container and the title
 * bar include. The generated subclass passes them in once, and the superclass tracks the include
 * as its single local field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The bound views of the trim screen, each set once in the constructor; topStyle is the
 * included title bar.
 */
public abstract class ActivityVideoClipsBinding extends ViewDataBinding {
    public final ScrollClipVideoTrackView trackView;
    public final ItemTopStyleBinding topStyle;
    public final ImageView playIv;
    public final StkRelativeLayout container;
    public final SeekBar seekBar;
    public final TextView tvTotalTime;
    public final TextView tvCurrentTime;
    public final VideoView videoView;

    /**
     * Unlike the other editing bindings here, trackView comes before topStyle in the parameter
     * list, so a caller must follow this exact order; each value is stored unchecked.
     */
    public ActivityVideoClipsBinding(DataBindingComponent _bindingComponent, View _root
        , ScrollClipVideoTrackView trackView
        , ItemTopStyleBinding topStyle
        , ImageView playIv
        , StkRelativeLayout container
        , SeekBar seekBar
        , TextView tvTotalTime
        , TextView tvCurrentTime
        , VideoView videoView
    ) {
        // One local field: the included title bar binding.
        super(_bindingComponent, _root, 1);
        this.trackView = trackView;
        this.topStyle = topStyle;
        this.playIv = playIv;
        this.container = container;
        this.seekBar = seekBar;
        this.tvTotalTime = tvTotalTime;
        this.tvCurrentTime = tvCurrentTime;
        this.videoView = videoView;
    }
}
