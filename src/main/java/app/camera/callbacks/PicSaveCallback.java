package app.camera.callbacks;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.camera.kit.filter.PicPreviewActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

import flc.ast.R;

/**
 * Saves mRetBitmap as a PNG in doBackground, then reports the outcome in accept.
 */
public final class PicSaveCallback implements RxUtil.Callback<Uri>
{

    public final PicPreviewActivity activity;


    public PicSaveCallback(PicPreviewActivity picPreviewActivity)
    {
        this.activity = picPreviewActivity;
    }


    @Override
    public final void accept(Uri uri)
    {
        activity.dismissDialog();
        // Uri.EMPTY marks a failed save. It shows the other message and leaves the activity open
        // so the user can retry.
        int messageId = Uri.EMPTY.equals(uri) ? R.string.save_failed : R.string.save_success;
        ToastUtils.showShort(messageId);
        if (!Uri.EMPTY.equals(uri)) {
            activity.finish();
        }

    }

    @Override
    public final void doBackground(ObservableEmitter<Uri> emitter)
    {
        // A null Uri would end the stream as an error before accept runs, so a failure is emitted
        // as Uri.EMPTY.
        Uri uri = FileP2pUtil.saveBitmap2Png(activity, activity.mRetBitmap);
        emitter.onNext(uri == null ? Uri.EMPTY : uri);
    }

}
