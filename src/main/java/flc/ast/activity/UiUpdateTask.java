/*
 * Runnable whose type code selects the screen whose UI it refreshes. Type 0 advances a recording
 * seconds counter on ShootVideoActivity and reposts that activity's record-time task every 1000
 * ms. Types 1 to 7 each update the time labels and seek bar of one video editing activity while
 * its video plays, and repost that activity's update task every 500 ms. Any other type treats
 * target as a VideoMakeCallback and reports a failed upend on VideoUpendActivity. The target's
 * class must match the type, or the cast throws.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import media.MediaDurationUtil;
import stark.common.basic.utils.TimeUtil;

import flc.ast.R;

public final class UiUpdateTask implements Runnable {
    /**
     * The type code is chosen by the creator; it decides both the branch and the class that target
     * is cast to.
     */
    public final int type;
    /**
     * Either an activity (types 0 to 7) or a VideoMakeCallback (any other type).
     */
    public final Object target;

    public UiUpdateTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ShootVideoActivity activity = (ShootVideoActivity) this.target;
                // The counter holds whole seconds: after the increment, 65 becomes 66, and the
                // label is formatted from 66 * 1000 = 66000 ms.
                ShootVideoActivity.setRecordTime(activity, ShootVideoActivity.getRecordTime(activity) + 1);
                activity.mDataBinding.tvRecordTime.setText(TimeUtil.getMmss(ShootVideoActivity.getRecordTime(activity) * 1000L));
                // The loop continues by reposting the task stored on the activity, not this
                // instance, so stopping it means removing that stored task from the handler.
                ShootVideoActivity.getHandler(activity).postDelayed(ShootVideoActivity.getUpdateRecordTimeTask(activity), 1000);
                break;
            case 1:
                VideoClipsActivity activity2 = (VideoClipsActivity) this.target;
                // While paused, the labels and seek bar keep their last values, but the repost
                // below still runs, so updates resume as soon as playback starts.
                if (activity2.mDataBinding.videoView.isPlaying()) {
                    activity2.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(activity2.mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                    // The total time is read again from the file at sVideoPath on every tick, not
                    // cached.
                    activity2.mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoClipsActivity.sVideoPath), "mm:ss"));
                    // Progress is set to the raw playback position in milliseconds, e.g. 12500 ms
                    // gives progress 12500, so it lines up only if the bar's max uses the same
                    // scale.
                    activity2.mDataBinding.seekBar.setProgress(activity2.mDataBinding.videoView.getCurrentPosition());
                }
                // Polling every 500 ms keeps the labels within about half a second of playback.
                VideoClipsActivity.getHandler(activity2).postDelayed(VideoClipsActivity.getTaskUpdateTime(activity2), 500);
                break;
            case 2:
                VideoFilterActivity activity3 = (VideoFilterActivity) this.target;
                // Same refresh as type 1, using VideoFilterActivity's own static path, handler and
                // task.
                if (activity3.mDataBinding.videoView.isPlaying()) {
                    activity3.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(activity3.mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                    activity3.mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoFilterActivity.sVideoPath), "mm:ss"));
                    activity3.mDataBinding.seekBar.setProgress(activity3.mDataBinding.videoView.getCurrentPosition());
                }
                VideoFilterActivity.getHandler(activity3).postDelayed(VideoFilterActivity.getTaskUpdateTime(activity3), 500);
                break;
            case 3:
                VideoFontActivity activity4 = (VideoFontActivity) this.target;
                // Same refresh as type 1, using VideoFontActivity's own static path, handler and
                // task.
                if (activity4.mDataBinding.videoView.isPlaying()) {
                    activity4.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(activity4.mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                    activity4.mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoFontActivity.sVideoPath), "mm:ss"));
                    activity4.mDataBinding.seekBar.setProgress(activity4.mDataBinding.videoView.getCurrentPosition());
                }
                VideoFontActivity.getHandler(activity4).postDelayed(VideoFontActivity.getTaskUpdateTime(activity4), 500);
                break;
            case 4:
                VideoMergeActivity activity5 = (VideoMergeActivity) this.target;
                // Same refresh as type 1, using VideoMergeActivity's own static path, handler and
                // task.
                if (activity5.mDataBinding.videoView.isPlaying()) {
                    activity5.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(activity5.mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                    activity5.mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoMergeActivity.sVideoPath), "mm:ss"));
                    activity5.mDataBinding.seekBar.setProgress(activity5.mDataBinding.videoView.getCurrentPosition());
                }
                VideoMergeActivity.getHandler(activity5).postDelayed(VideoMergeActivity.getTaskUpdateTime(activity5), 500);
                break;
            case 5:
                VideoSpeedActivity activity6 = (VideoSpeedActivity) this.target;
                // Same refresh as type 1, using VideoSpeedActivity's own static path, handler and
                // task.
                if (activity6.mDataBinding.videoView.isPlaying()) {
                    activity6.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(activity6.mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                    activity6.mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoSpeedActivity.sVideoPath), "mm:ss"));
                    activity6.mDataBinding.seekBar.setProgress(activity6.mDataBinding.videoView.getCurrentPosition());
                }
                VideoSpeedActivity.getHandler(activity6).postDelayed(VideoSpeedActivity.getTaskUpdateTime(activity6), 500);
                break;
            case 6:
                VideoStickerActivity activity7 = (VideoStickerActivity) this.target;
                // Same refresh as type 1, using VideoStickerActivity's own static path, handler
                // and task.
                if (activity7.mDataBinding.videoView.isPlaying()) {
                    activity7.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(activity7.mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                    activity7.mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoStickerActivity.sVideoPath), "mm:ss"));
                    activity7.mDataBinding.seekBar.setProgress(activity7.mDataBinding.videoView.getCurrentPosition());
                }
                VideoStickerActivity.getHandler(activity7).postDelayed(VideoStickerActivity.getTaskUpdateTime(activity7), 500);
                break;
            case 7:
                VideoUpendActivity activity8 = (VideoUpendActivity) this.target;
                // Same refresh as type 1, using VideoUpendActivity's own static path, handler and
                // task.
                if (activity8.mDataBinding.videoView.isPlaying()) {
                    activity8.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(activity8.mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                    activity8.mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(VideoUpendActivity.sVideoPath), "mm:ss"));
                    activity8.mDataBinding.seekBar.setProgress(activity8.mDataBinding.videoView.getCurrentPosition());
                }
                VideoUpendActivity.getHandler(activity8).postDelayed(VideoUpendActivity.getTaskUpdateTime(activity8), 500);
                break;
            default:
                // This branch is reached from VideoMakeCallback.onFailure, which posts this task
                // with type 8; the callback's activity must be a VideoUpendActivity.
                VideoMakeCallback callback = (VideoMakeCallback) this.target;
                ToastUtils.showShort(((VideoUpendActivity) callback.activity).getString(R.string.upend_failed));
                ((VideoUpendActivity) callback.activity).dismissDialog();
                break;
        }
    }
}
