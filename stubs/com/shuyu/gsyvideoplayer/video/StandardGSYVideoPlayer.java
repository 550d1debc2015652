// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video): a VideoView with a title, a back button and a fullscreen button; a missing or unreadable file reports onPlayError.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import org.mp4parser.IsoFile;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private VideoAllCallBack videoAllCallBack;
    private String url;
    private String title;
    private boolean isTouchWiget;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);

        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setVisibility(GONE);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));

        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        titleTextView.setVisibility(GONE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, size, Gravity.TOP);
        titleParams.leftMargin = size;
        addView(titleTextView, titleParams);

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_always_landscape_portrait);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));

        videoView.setOnErrorListener((mp, what, extra) -> {
            if (videoAllCallBack != null) {
                videoAllCallBack.onPlayError(this.url, this.title, this);
            }
            return true;
        });
    }

    /**
     * @param cacheWithPlay whether to cache while playing (the stand-in reads local files only)
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * The flag is stored but never read, as this player handles no touch gestures; in
     * GSYVideoPlayer it turns swipe seeking, volume and brightness on or off outside fullscreen.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    /**
     * Only onPlayError is ever sent here, whereas GSYVideoPlayer also reports preparing,
     * completion, clicks and fullscreen changes through this callback.
     */
    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    /**
     * Starts playing; the outcome of preparing comes to the callback afterwards on the main thread.
     */
    public void startPlayLogic() {
        // Only local MP4 paths pass, so a network URL, which GSYVideoPlayer would stream, fails to
        // open as a file and reports onPlayError.
        if (!isReadable(url)) {
            mainHandler.post(() -> {
                if (videoAllCallBack != null) {
                    videoAllCallBack.onPlayError(url, title, this);
                }
            });
            return;
        }
        videoView.setVideoPath(url);
        videoView.start();
    }

    public void onVideoPause() {
        videoView.pause();
    }

    /** Stops playing and lets go of the media. */
    public void release() {
        videoView.stopPlayback();
    }

    /** Whether the file is there and its MP4 header can be read. */
    private static boolean isReadable(String path) {
        if (path == null) {
            return false;
        }
        // mp4parser trusts box sizes, so only a file that opens with an MP4 box is handed to it
        try (DataInputStream in = new DataInputStream(new FileInputStream(path))) {
            in.readInt();
            byte[] type = new byte[4];
            in.readFully(type);
            if (!"ftyp".equals(new String(type, StandardCharsets.US_ASCII))) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        try (IsoFile isoFile = new IsoFile(path)) {
            return isoFile.getMovieBox() != null;
        } catch (Exception e) {
            return false;
        }
    }
}
