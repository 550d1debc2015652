package flc.ast.activity;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import flc.ast.R;

public final class VideoSpeedPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * 0 only sizes the seek bar. Any other value applies the chosen speed and starts playback.
     */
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
                VideoSpeedActivity videoSpeedActivity = activity;
                videoSpeedActivity.mDataBinding.seekBar.setMax(mediaPlayer.getDuration());
                videoSpeedActivity.mDataBinding.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                break;
            }

            default: {
                // getPlaybackParams and setPlaybackParams require API 23 or later.
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                VideoSpeedActivity videoSpeedActivity = activity;
                // The speed is read from the activity on each prepare, so a changed value takes
                // effect when the video is prepared again.
                params.setSpeed(VideoSpeedActivity.getSpeed(videoSpeedActivity));
                mediaPlayer.setPlaybackParams(params);
                // The icon, start and timer come after the speed is set, so playback begins at the
                // chosen rate.
                videoSpeedActivity.mDataBinding.ivPlay.setImageResource(R.drawable.aabofangzhanting);
                videoSpeedActivity.mDataBinding.videoView.start();
                VideoSpeedActivity.startTime(videoSpeedActivity);
                break;
            }
        }
    }
}
