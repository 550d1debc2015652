/*
 * Prepared listener for VideoSpeedActivity with two roles chosen by activityIndex. 0 only sets the
 * seek bar maximum to the duration in milliseconds and sets its progress. Any other value applies
 * the activity's chosen speed through PlaybackParams, switches the play icon, and starts the video
 * and the activity's timer.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import flc.ast.R;

public final class VideoSpeedPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int activityIndex;
    public final VideoSpeedActivity activity;

    public VideoSpeedPreparedListener(VideoSpeedActivity activity, int activityIndex) {
        this.activityIndex = activityIndex;
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (activityIndex) {
            case 0: {
                activity.mDataBinding.seekBar.setMax(mediaPlayer.getDuration());
                activity.mDataBinding.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                break;
            }

            default: {
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                // The speed from getSpeed is set on the prepared player before videoView.start, so
                // playback begins at that rate rather than at the default.
                params.setSpeed(VideoSpeedActivity.getSpeed(activity));
                mediaPlayer.setPlaybackParams(params);
                activity.mDataBinding.ivPlay.setImageResource(R.drawable.aabofangzhanting);
                activity.mDataBinding.videoView.start();
                VideoSpeedActivity.startTime(activity);
                break;
            }
        }
    }
}
