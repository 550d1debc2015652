/*
 * Rx callback that resizes the cut bitmap through Glide in doBackground and emits it. accept then
 * shows the emitted bitmap in the activity's cut image view and closes the hint dialog once the
 * image is set.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class LoadCutImageCallback implements RxUtil.Callback<Bitmap> {
    public final CutResultListener listener;
    public final Bitmap bitmap;

    public LoadCutImageCallback(CutResultListener listener, Bitmap bitmap) {
        this.listener = listener;
        this.bitmap = bitmap;
    }

    @Override
    public final void accept(Bitmap scaled) {
        if (scaled != null) {
            FunnyCutImageActivity activity = this.listener.activity;
            activity.mDataBinding.cutImageView.getTfImgView().setImageBitmap(scaled);
            FunnyCutImageActivity.getHintDialog(activity).dismiss();
        }
    }

    @Override
    public final void doBackground(ObservableEmitter<Bitmap> emitter) {
        // The target size is half the screen on each axis: a 1080x2340 screen asks Glide for
        // 540x1170.
        int w = DensityUtil.getWith(listener.activity.mContext) / 2;
        int h = DensityUtil.getHeight(listener.activity.mContext) / 2;
        try {
            emitter.onNext(
                    Glide.with(listener.activity.mContext)
                            .asBitmap()
                            .load(this.bitmap)
                            .submit(w, h)
                            .get());
        } catch (ExecutionException | InterruptedException e) {
            // When Glide fails, nothing is emitted, so no bitmap reaches accept and the hint
            // dialog is not dismissed here.
            e.printStackTrace();
        }
    }
}
