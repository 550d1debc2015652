/*
 * Receives the bitmap from a media cut. When one arrives, it hands the bitmap to
 * LoadCutImageCallback for scaling off the main thread. A null bitmap instead closes the hint
 * dialog and shows an error dialog.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import result.MediaResultListener;
import stark.common.basic.utils.RxUtil;

public final class CutResultListener implements MediaResultListener<Bitmap> {
    public final FunnyCutImageActivity activity;

    public CutResultListener(FunnyCutImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean isCut, String message, Bitmap bitmap) {
        if (bitmap != null) {
            RxUtil.create(new LoadCutImageCallback(this, bitmap));
            return;
        }
        FunnyCutImageActivity.getHintDialog(activity).dismiss();
        FunnyCutImageActivity.showErrorDialogFor(activity);
    }
}
