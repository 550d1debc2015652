/*
 * Runs when a video view's player is prepared. It sets that activity's seek bar maximum to the
 * video's length in milliseconds and its progress to the current position. The font and sticker
 * activities also receive the frame width and height. activityIndex selects the activity: 0 clips,
 * 1 filter, 2 font, 3 merge, 4 sticker, and any other value upend. So 4 here differs from the
 * completion and seek-bar listeners, where it means speed.
 */
package flc.ast.activity;

import android.media.MediaPlayer;

import flc.ast.BaseAc;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int activityIndex;
    public final BaseAc activity;

    public VideoPreparedListener(BaseAc ac, int activityIndex) {
        this.activityIndex = activityIndex;
        this.activity = ac;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        switch (activityIndex) {
            case 0: {
                VideoClipsActivity a = (VideoClipsActivity) activity;
                // With the maximum in milliseconds, the bar's progress is a millisecond position
                // that VideoSeekBarListener passes straight to videoView.seekTo. For example, a
                // 90,000 ms clip gives a maximum of 90,000.
                a.mDataBinding.seekBar.setMax(mp.getDuration());
                a.mDataBinding.seekBar.setProgress(mp.getCurrentPosition());
                break;
            }

            case 1: {
                VideoFilterActivity videoFilterActivity = (VideoFilterActivity)activity;
                videoFilterActivity.mDataBinding.seekBar.setMax(mp.getDuration());
                videoFilterActivity.mDataBinding.seekBar.setProgress(mp.getCurrentPosition());
                break;
            }

            case 2: {
                // MediaPlayer reports 0 for width or height when the size is not yet known, and
                // that 0 would be stored as it is.
                int videoW = mp.getVideoWidth();
                VideoFontActivity a = (VideoFontActivity) activity;
                VideoFontActivity.setVideoWidth(a, videoW);
                VideoFontActivity.setVideoHeight(a, mp.getVideoHeight());
                a.mDataBinding.seekBar.setMax(mp.getDuration());
                a.mDataBinding.seekBar.setProgress(mp.getCurrentPosition());
                break;
            }

            case 3: {
                VideoMergeActivity videoSplitActivity = (VideoMergeActivity) activity;
                videoSplitActivity.mDataBinding.seekBar.setMax(mp.getDuration());
                videoSplitActivity.mDataBinding.seekBar.setProgress(mp.getCurrentPosition());
                break;
            }

            case 4:
                VideoStickerActivity videoStickerActivity = (VideoStickerActivity) activity;
                videoStickerActivity.mDataBinding.seekBar.setMax(mp.getDuration());
                videoStickerActivity.mDataBinding.seekBar.setProgress(mp.getCurrentPosition());
                // The sticker page gets the same size data as the font page, passed through its
                // own static setters.
                VideoStickerActivity.setVideoHeight(videoStickerActivity, mp.getVideoHeight());
                VideoStickerActivity.setVideoWidth(videoStickerActivity, mp.getVideoWidth());
                break;

            // Any index above 4 or below 0 lands here and is cast to VideoUpendActivity.
            default: {
                VideoUpendActivity upendActivity = (VideoUpendActivity) activity;
                upendActivity.mDataBinding.seekBar.setMax(mp.getDuration());
                upendActivity.mDataBinding.seekBar.setProgress(mp.getCurrentPosition());
                break;
            }
        }
    }
}
