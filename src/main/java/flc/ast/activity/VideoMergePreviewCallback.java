/*
 * Receives the merge job's callbacks for VideoMergeActivity. Progress re-shows its dialog with a
 * percentage, and a failure closes the dialog and shows a centered toast. A success passes the
 * output path to VideoMergeSaveCallback through RxUtil.create.
 */
package flc.ast.activity;

import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.utils.RxUtil;
import videoedit.PreviewCallback;

public final class VideoMergePreviewCallback implements PreviewCallback {
    public final VideoMergeActivity activity;

    public VideoMergePreviewCallback(VideoMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String outPutPath) {
        // 先把生成的视频复制到公共目录，再存入应用相册
        RxUtil.create(new VideoMergeSaveCallback(this, outPutPath));
    }

    @Override
    public void onFailure() {
        activity.dismissDialog();
        ToastUtils config = ToastUtils.make();
        // The toast is built with make so its gravity can be set to the center with zero offset
        // before showing.
        config.setGravity(Gravity.CENTER, 0, 0);
        config.show("\u89c6\u9891\u62fc\u63a5\u5931\u8d25\uff0c\u8bf7\u6362\u4e2a\u89c6\u9891\u5c1d\u8bd5");
    }

    @Override
    public void onProgress(int progress) {
        // Each call replaces the dialog text. Progress 7 gives the fixed prefix directly followed
        // by 7%.
        activity.showDialog("\u6b63\u5728\u62fc\u63a5\u89c6\u9891" + progress + "%");
    }
}
