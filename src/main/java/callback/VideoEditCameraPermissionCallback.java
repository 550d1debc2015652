/*
 * Starts ShootVideoActivity from the fragment's own startActivity, with fragment.mContext as the
 * Intent's context; a refusal leaves the user on the page with no message.
 */
package callback;

import android.content.Intent;

import flc.ast.activity.ShootVideoActivity;
import flc.ast.fragment.VideoEditFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Camera and microphone permission result of VideoEditFragment's camera tile: opens the record
 * screen when granted, nothing when refused.
 */
public class VideoEditCameraPermissionCallback implements StkPermissionHelper.Callback {
    private final VideoEditFragment fragment;

    public VideoEditCameraPermissionCallback(VideoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.startActivity(new Intent(fragment.mContext, ShootVideoActivity.class));
    }

    /**
     * Left empty: nothing is shown or retried.
     */
    @Override
    public void onDenied() {
    }
}
