/*
 * Relays CameraView events to one of three host screens, chosen by kind: 0 drives CameraActivity
 * directly, 1 forwards each event to the matching BaseCameraViewActivity method, and any other
 * value serves ShootVideoActivity. The host is cast anew inside each callback, so a kind that does
 * not match the host's class throws ClassCastException at the first callback that casts. Kind 0
 * clears its options on close or error, hands pictures and videos to preview activities through
 * static fields, and swaps record icons and the timer. The last kind handles only recording start,
 * end and the finished video, and ignores open, close, error and picture events.
 */
package app.camera.callbacks;

import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.stark.camera.kit.base.BaseCameraViewActivity;
import com.stark.camera.kit.filter.CameraActivity;
import com.stark.camera.kit.filter.PicPreviewActivity;
import com.stark.camera.kit.filter.VideoPreviewActivity;

import flc.ast.R;
import flc.ast.activity.ShootVideoActivity;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;

public final class CameraEventListener extends CameraListener
{

    /**
     * Its concrete class must match kind, because every branch downcasts it before use.
     */
    public final BaseNoModelActivity host;

    /**
     * Selects the branch in every callback: 0, 1, or any other value.
     */
    public final int kind;

    public CameraEventListener(BaseNoModelActivity baseNoModelActivity, int kind)
    {
        this.kind = kind;
        this.host = baseNoModelActivity;
    }

    private final void reset()
    {
    }

    private final void reportError(CameraException cameraExc)
    {
    }

    private final void reportOptions(CameraOptions cameraOptions)
    {
    }

    private final void reportPicture(PictureResult pictureResult)
    {
    }

    @Override
    public final void onCameraClosed()
    {
        switch (this.kind) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) this.host;
                // Close and error both end by setting mCameraOptions to null, so after either one
                // the activity holds no options until the next open.
                cameraActivity.mCameraOptions = null;
                return;
            case 1:
                ((BaseCameraViewActivity) this.host).onCameraClosed();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCameraError(CameraException cameraException)
    {
        switch (this.kind) {
            case 0:
                // The exception is not inspected here; kind 0 treats an error exactly like a
                // close.
                CameraActivity cameraActivity = (CameraActivity) this.host;
                cameraActivity.mCameraOptions = null;
                return;

            case 1:
                ((BaseCameraViewActivity) this.host).onCameraError(cameraException);
                return;

            default:
                return;
        }
    }

    @Override
    public final void onCameraOpened(CameraOptions cameraOptions)
    {
        switch (this.kind) {
            case 0:
                ((CameraActivity) this.host).updateOnCameraOpened(cameraOptions);
                return;
            case 1:
                ((BaseCameraViewActivity) this.host).onCameraOpened(cameraOptions);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPictureTaken(PictureResult pictureResult)
    {
        switch (this.kind) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) this.host;
                // The watermark is only captured while overlay i is shown; otherwise the static
                // watermark fields keep whatever an earlier picture set.
                if (cameraActivity.mDataBinding.i.getVisibility() == View.VISIBLE) {
                    // Watermark position relative to the preview container
                    float leftRate = cameraActivity.mDataBinding.i.getLeft() * 1.0f / cameraActivity.mDataBinding.f.getWidth();
                    // Rates are fractions of f's size. With i at top 300 inside an f that is 1200
                    // high, topRate is 0.25. The * 1.0f forces float division, which as integer
                    // division would give 0.
                    float topRate = cameraActivity.mDataBinding.i.getTop() * 1.0f / cameraActivity.mDataBinding.f.getHeight();
                    PicPreviewActivity.watermarkLeftRate = leftRate;
                    PicPreviewActivity.watermarkTopRate = topRate;
                    // view2Bitmap captures i as it is drawn at this moment, so the preview
                    // receives the watermark image together with its position.
                    PicPreviewActivity.watermarkBitmap = ImageUtils.view2Bitmap(cameraActivity.mDataBinding.i);
                }
                // The result is passed through a static field rather than through the launch call,
                // so it has to be set before startActivity runs.
                PicPreviewActivity.sPicResult = pictureResult;
                cameraActivity.startActivity(PicPreviewActivity.class);
                return;

            case 1:
                ((BaseCameraViewActivity) this.host).onPictureTaken(pictureResult);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onVideoRecordingEnd()
    {
        switch (this.kind) {
            case 0:
                // This restores the idle state: d.f is shown and e is hidden before the timer
                // stops.
                CameraActivity cameraActivity = (CameraActivity) this.host;
                cameraActivity.mDataBinding.c.a.setImageResource(R.drawable.ck_ic_record);
                cameraActivity.mDataBinding.d.f.setVisibility(View.VISIBLE);
                cameraActivity.mDataBinding.e.setVisibility(View.GONE);
                cameraActivity.stopRecordTime();
                return;
            case 1:
                ((BaseCameraViewActivity) this.host).onVideoRecordingEnd();
                return;
            default:
                // Here tvRecordTime is hidden and the record timer is stopped.
                ShootVideoActivity shootVideoActivity = (ShootVideoActivity) this.host;
                shootVideoActivity.mDataBinding.tvRecordTime.setVisibility(View.GONE);
                shootVideoActivity.mDataBinding.picTv.setImageResource(R.drawable.ic_record_start);
                ShootVideoActivity.callStopRecordTime(shootVideoActivity);
                return;
        }

    }

    @Override
    public final void onVideoRecordingStart()
    {
        switch (this.kind) {
            case 0:
                // When recording starts, d.f becomes INVISIBLE and keeps its layout space, e is
                // shown and g is GONE.
                CameraActivity cameraActivity = (CameraActivity) this.host;
                cameraActivity.mDataBinding.c.a.setImageResource(R.drawable.ck_ic_recording);
                cameraActivity.mDataBinding.d.f.setVisibility(View.INVISIBLE);
                cameraActivity.mDataBinding.e.setVisibility(View.VISIBLE);
                cameraActivity.mDataBinding.g.setVisibility(View.GONE);
                // The timer starts after the UI swap. The end callback reverses c.a, d.f and e,
                // but g stays GONE.
                cameraActivity.startRecordTime();
                return;

            case 1:
                ((BaseCameraViewActivity) this.host).onVideoRecordingStart();
                return;
            default:
                ShootVideoActivity shootVideoActivity = (ShootVideoActivity) this.host;
                // The text is reset before the view is shown, because the end branch only hides it
                // and would otherwise leave the last recording's time visible.
                shootVideoActivity.mDataBinding.tvRecordTime.setText("00:00");
                shootVideoActivity.mDataBinding.tvRecordTime.setVisibility(View.VISIBLE);
                shootVideoActivity.mDataBinding.picTv.setImageResource(R.drawable.ic_record_stop);
                ShootVideoActivity.callStartRecordTime(shootVideoActivity);
                return;
        }

    }

    @Override
    public final void onVideoTaken(VideoResult videoResult)
    {
        switch (this.kind) {
            case 0:
                // Videos use the same static handoff as pictures: sVideoResult is set before the
                // preview starts.
                VideoPreviewActivity.sVideoResult = videoResult;
                ((CameraActivity) this.host).startActivity(VideoPreviewActivity.class);
                return;

            case 1:
                ((BaseCameraViewActivity) this.host).onVideoTaken(videoResult);
                return;
            default:
                ShootVideoActivity shootVideoActivity = (ShootVideoActivity) this.host;
                // The finished recording is first copied to public storage. The album copy below
                // is made from that public Uri and not from the original file, so this copy has to
                // exist first.
                Uri publicUri = FileP2pUtil.copyPrivateVideoToPublic(shootVideoActivity.mContext, videoResult.getFile().getPath());
                // A new .mp4 path is generated under /appVideoAlbum for the private album copy.
                String albumPath = FileUtil.generateFilePath("/appVideoAlbum", ".mp4");
                FileP2pUtil.copyToPrivate(publicUri, albumPath);
                // The original recording path is passed to FileUtils.delete only after both copies have
                // been made from it.
                FileUtils.delete(videoResult.getFile().getPath());

                // The success dialog is shown on the same call, after the copies and the deletion.
                ShootVideoActivity.callShowSuccessDialog(shootVideoActivity);
                return;
        }


    }

}
