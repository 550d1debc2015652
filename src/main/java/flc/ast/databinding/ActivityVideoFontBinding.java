/*
 * Gathers the screen's views into final fields: an StkEditText input, a TextStickerView, a
 * VideoView, an add image, the rvColor recycler, a play image with a SeekBar and two time labels,
 * a container and the title bar include. Each is set once when the generated subclass calls the
 * constructor, callers use them directly, and the superclass tracks just the include.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The bound views of the subtitle screen, each set once in the constructor; topStyle is the
 * included title bar.
 */
public abstract class ActivityVideoFontBinding extends ViewDataBinding {
    public final StkEditText etContent;
    public final ItemTopStyleBinding topStyle;
    public final ImageView ivAddFont;
    public final ImageView ivPlay;
    public final StkRelativeLayout container;
    public final StkRecycleView rvColor;
    public final SeekBar seekBar;
    public final TextView tvTotalTime;
    public final TextView tvCurrentTime;
    public final TextStickerView textStickerView;
    public final VideoView videoView;

    /**
     * This is the longest parameter list here, eleven views; several share a type, two ImageViews
     * and two TextViews, so swapping same-typed arguments would still compile but would bind the
     * wrong view.
     */
    public ActivityVideoFontBinding(DataBindingComponent _bindingComponent, View _root
        , StkEditText etContent
        , ItemTopStyleBinding topStyle
        , ImageView ivAddFont
        , ImageView ivPlay
        , StkRelativeLayout container
        , StkRecycleView rvColor
        , SeekBar seekBar
        , TextView tvTotalTime
        , TextView tvCurrentTime
        , TextStickerView textStickerView
        , VideoView videoView
    ) {
        // One local field: the included title bar binding.
        super(_bindingComponent, _root, 1);
        this.etContent = etContent;
        this.topStyle = topStyle;
        this.ivAddFont = ivAddFont;
        this.ivPlay = ivPlay;
        this.container = container;
        this.rvColor = rvColor;
        this.seekBar = seekBar;
        this.tvTotalTime = tvTotalTime;
        this.tvCurrentTime = tvCurrentTime;
        this.textStickerView = textStickerView;
        this.videoView = videoView;
    }
}
