// Stand-in for the bottom track view library's ScrollClipVideoTrackView (com.banshengyanyu.bottomtrackviewlib.clip): holds the clip track of one video; its handles report the chosen range to the ClipVideoListener.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import listener.ClipVideoListener;

public class ScrollClipVideoTrackView extends FrameLayout {
    private final ClipVideoTrackView clipVideoTrackView;
    private TrackModel.ClipVideoMode clipVideoMode;
    private TrackModel.ClipMode mode;
    private String videoPath;

    public ScrollClipVideoTrackView(Context context) {
        this(context, null);
    }

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipVideoTrackView = new ClipVideoTrackView(context);
        addView(clipVideoTrackView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) {
        this.clipVideoMode = clipVideoMode;
    }

    public void setMode(TrackModel.ClipMode mode) {
        this.mode = mode;
    }

    public ClipVideoTrackView getClipVideoTrackView() {
        return clipVideoTrackView;
    }

    /**
     * Sets up the track (the library's obfuscated init): the video's duration, the range first
     * chosen (from 0) and the video file.
     */
    public void a(long durationMs, long clipDurationMs, String videoPath) {
        this.videoPath = videoPath;
        clipVideoTrackView.setDuration(durationMs, clipDurationMs);
    }

    public void setClipVideoListener(ClipVideoListener clipVideoListener) {
        clipVideoTrackView.setClipVideoListener(clipVideoListener);
    }
}
