/*
 * Shared seek-bar listener for seven editing activities, where activityIndex picks the target: 0
 * clips, 1 filter, 2 font, 3 merge, 4 speed, 5 sticker, and any other value upend. Progress
 * changes and touch starts go to private methods with empty bodies, so dragging only moves the
 * thumb. The video jumps once, on release, when onStopTrackingTouch seeks the activity's videoView
 * to the bar's progress and refreshes its current-time label. The bar's units are milliseconds
 * because the prepared listeners set its maximum to the player duration.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;

public final class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Same numbering as VideoPlaybackCompletionListener. A value that does not match the
     * activity's real class throws ClassCastException when the thumb is released.
     */
    public final int activityIndex;
    public final BaseAc activity;

    public VideoSeekBarListener(BaseAc ac, int activityIndex) {
        this.activityIndex = activityIndex;
        this.activity = ac;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (activityIndex) {
            case 0:
                ignoreClipsProgress(seekBar, progress, fromUser);
                break;

            case 1:
                ignoreFilterProgress(seekBar, progress, fromUser);
                break;

            case 2:
                ignoreFontProgress(seekBar, progress, fromUser);
                break;

            case 3:
                ignoreMergeProgress(seekBar, progress, fromUser);
                break;

            case 4:
                ignoreSpeedProgress(seekBar, progress, fromUser);
                break;

            case 5:
                ignoreStickerProgress(seekBar, progress, fromUser);
                break;

            default:
                ignoreUpendProgress(seekBar, progress, fromUser);
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (activityIndex) {
            case 0:
                ignoreClipsTouch(seekBar);
                break;

            case 1:
                ignoreFilterTouch(seekBar);
                break;

            case 2:
                ignoreFontTouch(seekBar);
                break;

            case 3:
                ignoreMergeTouch(seekBar);
                break;

            case 4:
                ignoreSpeedTouch(seekBar);
                break;

            case 5:
                ignoreStickerTouch(seekBar);
                break;

            default:
                ignoreUpendTouch(seekBar);
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (activityIndex) {
            case 0: {
                VideoClipsActivity a = (VideoClipsActivity) activity;
                // Progress is a millisecond position. For example, a thumb at 30,000 on a bar with
                // maximum 90,000 seeks to the 30 second mark.
                a.mDataBinding.videoView.seekTo(seekBar.getProgress());
                // The label reads the view's position after the seek, not the bar value, and
                // formats it as mm:ss.
                a.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(a.mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                break;
            }

            case 1: {
                VideoFilterActivity videoFilterActivity = (VideoFilterActivity)activity;
                // Same seek and label refresh on VideoFilterActivity's views.
                videoFilterActivity.mDataBinding.videoView.seekTo(seekBar.getProgress());
                videoFilterActivity.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(videoFilterActivity.mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                break;
            }

            case 2: {
                VideoFontActivity a = (VideoFontActivity) activity;
                // Same seek and label refresh on VideoFontActivity's views.
                a.mDataBinding.videoView.seekTo(seekBar.getProgress());
                a.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(a.mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                break;
            }

            case 3: {
                VideoMergeActivity a = (VideoMergeActivity) activity;
                // Same seek and label refresh on VideoMergeActivity's views.
                a.mDataBinding.videoView.seekTo(seekBar.getProgress());
                a.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(a.mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                break;
            }

            case 4: {
                VideoSpeedActivity videoSpeedActivity = (VideoSpeedActivity) activity;
                // Same seek and label refresh on VideoSpeedActivity's views.
                videoSpeedActivity.mDataBinding.videoView.seekTo(seekBar.getProgress());
                videoSpeedActivity.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(videoSpeedActivity.mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                break;
            }

            case 5: {
                VideoStickerActivity videoStickerActivity = (VideoStickerActivity) activity;
                // Same seek and label refresh on VideoStickerActivity's views.
                videoStickerActivity.mDataBinding.videoView.seekTo(seekBar.getProgress());
                videoStickerActivity.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(videoStickerActivity.mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                break;
            }

            default: {
                VideoUpendActivity v = (VideoUpendActivity) activity;
                // Any index other than 0 to 5 seeks VideoUpendActivity's video view.
                v.mDataBinding.videoView.seekTo(seekBar.getProgress());
                v.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(v.mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                break;
            }
        }
    }

    /**
     * The seven progress handlers below all have empty bodies, one per page, so progress steps
     * change nothing.
     */
    private void ignoreClipsProgress(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private void ignoreFilterProgress(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private void ignoreFontProgress(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private void ignoreMergeProgress(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private void ignoreSpeedProgress(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private void ignoreStickerProgress(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private void ignoreUpendProgress(SeekBar seekBar, int progress, boolean fromUser) {
    }

    /**
     * The seven touch-start handlers below are likewise empty for every page.
     */
    private void ignoreClipsTouch(SeekBar seekBar) {
    }

    private void ignoreFilterTouch(SeekBar seekBar) {
    }

    private void ignoreFontTouch(SeekBar seekBar) {
    }

    private void ignoreMergeTouch(SeekBar seekBar) {
    }

    private void ignoreSpeedTouch(SeekBar seekBar) {
    }

    private void ignoreStickerTouch(SeekBar seekBar) {
    }

    private void ignoreUpendTouch(SeekBar seekBar) {
    }
}
