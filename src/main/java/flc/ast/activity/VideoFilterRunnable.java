/*
 * Finishes a filter job on VideoFilterActivity, with taskIndex choosing the outcome. 0 treats
 * data.filePath as the filtered video: it records the path, loads it into the video view and
 * starts playback and the timer. Any other value shows the add_filter_failed toast. In both cases
 * the dialog returned by getDialog is dismissed.
 */
package flc.ast.activity;

import android.widget.Toast;

import flc.ast.R;
import callback.EditorExecuteListener;

public final class VideoFilterRunnable implements Runnable {
    public final int taskIndex;
    public final EditorExecuteListener data;

    public VideoFilterRunnable(EditorExecuteListener data, int taskIndex) {
        this.taskIndex = taskIndex;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (taskIndex) {
            case 0: {
                VideoFilterActivity videoFilterActivity = (VideoFilterActivity) data.activity;
                VideoFilterActivity.getDialog(videoFilterActivity).dismiss();
                String videoFilterPath = data.filePath;
                // Stored on the activity so VideoFilterSaveCallback can later read it back with
                // getFilteredPath and save this file.
                VideoFilterActivity.setFilteredPath(videoFilterActivity, videoFilterPath);
                videoFilterActivity.mDataBinding.videoView.setVideoPath(videoFilterPath);
                // The icon is switched to aabofangzhanting just before start, matching the playing
                // state that follows.
                videoFilterActivity.mDataBinding.ivPlay.setImageResource(R.drawable.aabofangzhanting);
                videoFilterActivity.mDataBinding.videoView.start();
                VideoFilterActivity.startTime(videoFilterActivity);
                break;
            }

            // Any index other than 0, including negative values, is handled as a failure.
            default: {
                VideoFilterActivity videoFilterActivity = (VideoFilterActivity) data.activity;
                Toast.makeText(videoFilterActivity.mContext, videoFilterActivity.getString(R.string.add_filter_failed), Toast.LENGTH_SHORT).show();
                VideoFilterActivity.getDialog(videoFilterActivity).dismiss();
                break;
            }
        }
    }
}
