/*
 * Holds the speed screen's views as final fields: a VideoView, a play image, a SeekBar with total
 * and current time labels, the rvSpeed recycler, a container and the title bar include.
 * ActivityVideoSpeedBindingImpl, below, supplies them in one constructor call; they never change
 * afterwards, and the include is the single tracked local field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The bound views of the speed screen, each set once in the constructor; topStyle is the
 * included title bar.
 */
public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {
    public final ItemTopStyleBinding topStyle;
    public final ImageView ivPlay;
    public final StkRelativeLayout container;
    public final StkRecycleView rvSpeed;
    public final SeekBar seekBar;
    public final TextView tvTotalTime;
    public final TextView tvCurrentTime;
    public final VideoView videoView;

    /**
     * Each argument is stored as passed, with no null check; the subclass forwards them in exactly
     * this order.
     */
    public ActivityVideoSpeedBinding(DataBindingComponent _bindingComponent, View _root
        , ItemTopStyleBinding topStyle
        , ImageView ivPlay
        , StkRelativeLayout container
        , StkRecycleView rvSpeed
        , SeekBar seekBar
        , TextView tvTotalTime
        , TextView tvCurrentTime
        , VideoView videoView
    ) {
        // One local field: the included title bar binding.
        super(_bindingComponent, _root, 1);
        this.topStyle = topStyle;
        this.ivPlay = ivPlay;
        this.container = container;
        this.rvSpeed = rvSpeed;
        this.seekBar = seekBar;
        this.tvTotalTime = tvTotalTime;
        this.tvCurrentTime = tvCurrentTime;
        this.videoView = videoView;
    }
}
