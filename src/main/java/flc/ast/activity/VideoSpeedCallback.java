/*
 * Relays the progress and result of a video speed change to VideoSpeedActivity. Progress rewrites
 * the activity's dialog text, failure dismisses the dialog and shows a centred toast, and success
 * passes the output path to a VideoCopyCallback run through RxUtil.create.
 */
package flc.ast.activity;

import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.utils.RxUtil;

import videoedit.PreviewCallback;

public final class VideoSpeedCallback implements PreviewCallback {

    public final VideoSpeedActivity activity;

    public VideoSpeedCallback(VideoSpeedActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onFailure() {
        activity.dismissDialog();
        ToastUtils config = ToastUtils.make();
        config.setGravity(Gravity.CENTER, 0, 0);
        config.show("视频变速失败，请换个视频尝试");
    }

    @Override
    public final void onProgress(int progress) {
        activity.showDialog("正在变速" + progress + "%");
    }

    @Override
    public final void onSuccess(String filePath) {
        RxUtil.create(new VideoCopyCallback(this, filePath));
    }
}
