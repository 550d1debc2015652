/*
 * One MediaPlayer completion handler shared by seven editing activities, with activityIndex
 * picking the cast: 0 clips, 1 filter, 2 font, 3 merge, 4 speed, 5 sticker, and any other value
 * upend. Each branch reads that activity's static sVideoPath and sets both time labels to the
 * video's length. It then sets the play icon to aabofangzhanting1, seeks the player to 1 ms and
 * calls the activity's own stop-timer accessor. The index must match the activity passed in, or
 * the cast throws ClassCastException.
 */
package flc.ast.activity;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import media.MediaDurationUtil;

/**
 * 各个视频编辑页面共用的播放完成监听，按页面序号分别处理
 * 播放完后把时间显示和播放按钮复位，并回到视频开头
 */
public final class VideoPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Same numbering as VideoSeekBarListener. VideoPreparedListener uses 4 for the sticker page
     * instead.
     */
    public final int activityIndex;
    /**
     * Held as the shared base type and narrowed to the concrete activity in each branch.
     */
    public final BaseAc activity;

    public VideoPlaybackCompletionListener(BaseAc ac, int activityIndex) {
        this.activityIndex = activityIndex;
        this.activity = ac;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (activityIndex) {
            case 0:
                VideoClipsActivity a = (VideoClipsActivity)activity;
                // The length comes from the file at sVideoPath, not from the player. It is
                // formatted as mm:ss, so in a time zone with a whole-hour offset 83,000 ms shows
                // 01:23.
                a.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoClipsActivity.sVideoPath), "mm:ss"));
                // Current and total labels get the same value, so after completion both show the
                // full length.
                a.mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoClipsActivity.sVideoPath), "mm:ss"));
                a.mDataBinding.playIv.setImageResource(R.drawable.aabofangzhanting1);
                // seekTo takes milliseconds, so this rewinds to 1 ms, just after the start, ready
                // for the next play.
                mediaPlayer.seekTo(1);
                // The timer is stopped last. Each activity names this accessor differently:
                // callStopTime, stopTime or accessStopTime.
                VideoClipsActivity.callStopTime(a);
                break;

            case 1:
                VideoFilterActivity videoFilterActivity = (VideoFilterActivity) activity;
                // Same reset for VideoFilterActivity, reading its own static sVideoPath.
                videoFilterActivity.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoFilterActivity.sVideoPath), "mm:ss"));
                videoFilterActivity.mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoFilterActivity.sVideoPath), "mm:ss"));
                videoFilterActivity.mDataBinding.ivPlay.setImageResource(R.drawable.aabofangzhanting1);
                mediaPlayer.seekTo(1);
                VideoFilterActivity.stopTime(videoFilterActivity);
                break;

            case 2:
                VideoFontActivity videoTextActivity = (VideoFontActivity) activity;
                // Same reset for VideoFontActivity, using its callStopTime accessor.
                videoTextActivity.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoFontActivity.sVideoPath), "mm:ss"));
                videoTextActivity.mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoFontActivity.sVideoPath), "mm:ss"));
                videoTextActivity.mDataBinding.ivPlay.setImageResource(R.drawable.aabofangzhanting1);
                mediaPlayer.seekTo(1);
                VideoFontActivity.callStopTime(videoTextActivity);
                break;

            case 3:
                VideoMergeActivity videoSplitActivity = (VideoMergeActivity) activity;
                // Same reset for VideoMergeActivity, reading its own sVideoPath.
                videoSplitActivity.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoMergeActivity.sVideoPath), "mm:ss"));
                videoSplitActivity.mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoMergeActivity.sVideoPath), "mm:ss"));
                videoSplitActivity.mDataBinding.ivPlay.setImageResource(R.drawable.aabofangzhanting1);
                mediaPlayer.seekTo(1);
                VideoMergeActivity.callStopTime(videoSplitActivity);
                break;

            case 4:
                VideoSpeedActivity videoSpeedActivity = (VideoSpeedActivity) activity;
                // Same reset for VideoSpeedActivity, reading its own sVideoPath.
                videoSpeedActivity.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoSpeedActivity.sVideoPath), "mm:ss"));
                videoSpeedActivity.mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoSpeedActivity.sVideoPath), "mm:ss"));
                videoSpeedActivity.mDataBinding.ivPlay.setImageResource(R.drawable.aabofangzhanting1);
                mediaPlayer.seekTo(1);
                VideoSpeedActivity.stopTime(videoSpeedActivity);
                break;

            case 5:
                VideoStickerActivity videoStickerActivity = (VideoStickerActivity) activity;
                // Same reset for VideoStickerActivity, which exposes accessStopTime.
                videoStickerActivity.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoStickerActivity.sVideoPath), "mm:ss"));
                videoStickerActivity.mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoStickerActivity.sVideoPath), "mm:ss"));
                videoStickerActivity.mDataBinding.ivPlay.setImageResource(R.drawable.aabofangzhanting1);
                mediaPlayer.seekTo(1);
                VideoStickerActivity.accessStopTime(videoStickerActivity);
                break;

            default:
                // Any index other than 0 to 5 lands here and is cast to VideoUpendActivity.
                VideoUpendActivity v = (VideoUpendActivity)activity;
                v.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoUpendActivity.sVideoPath), "mm:ss"));
                v.mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoUpendActivity.sVideoPath), "mm:ss"));
                v.mDataBinding.ivPlay.setImageResource(R.drawable.aabofangzhanting1);
                mediaPlayer.seekTo(1);
                VideoUpendActivity.accessStopTime(v);
                break;
        }
    }
}
