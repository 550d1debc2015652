/*
 * One click listener shared by two VideoDetailActivity controls, chosen by activityIndex. 0 defers
 * to the activity's orientationUtils, and any other value pauses the video player and leaves the
 * screen.
 */
package flc.ast.activity;

import android.view.View;

public final class VideoDetailClickListener implements View.OnClickListener {
    public final int activityIndex;
    public final VideoDetailActivity activity;

    public VideoDetailClickListener(VideoDetailActivity activity, int activityIndex) {
        this.activityIndex = activityIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (activityIndex) {
            case 0:
                activity.orientationUtils.resolveByClick();
                break;

            default:
                // Playback is paused before onBackPressed so the video stops before the activity
                // closes.
                VideoDetailActivity.getVideoPlayer(activity).onVideoPause();
                activity.onBackPressed();
                break;
        }
    }
}
