package app.camera.callbacks;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.camera.kit.filter.VideoPreviewActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

import flc.ast.R;

/**
 * Copies mVideoFile to public storage in doBackground, then reports the outcome in accept.
 */
public final class VideoSaveCallback implements RxUtil.Callback<Uri>
{

    public final VideoPreviewActivity activity;

    public VideoSaveCallback(VideoPreviewActivity videoPreviewActivity)
    {
        this.activity = videoPreviewActivity;
    }

    @Override
    public final void accept(Uri uri)
    {
        activity.dismissDialog();
        // Uri.EMPTY selects the failure message and keeps the preview open. Any other Uri shows
        // the success message and finishes the activity.
        int messageId = Uri.EMPTY.equals(uri) ? R.string.save_failed : R.string.save_success;

        ToastUtils.showShort(messageId);

        if (!Uri.EMPTY.equals(uri)) {
            activity.finish();
        }
    }

    @Override
    public final void doBackground(ObservableEmitter<Uri> observableEmitter)
    {
        Uri videoContentUri = FileP2pUtil.copyPrivateVideoToPublic(activity, activity.mVideoFile.getAbsolutePath());
        // A null Uri would end the stream as an error before accept runs, so a failure is emitted
        // as Uri.EMPTY.
        observableEmitter.onNext(videoContentUri == null ? Uri.EMPTY : videoContentUri);
    }

}
