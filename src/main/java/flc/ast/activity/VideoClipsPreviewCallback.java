/*
 * Receives the clip-preview job's callbacks for VideoClipsActivity. Progress updates re-show its
 * dialog with a percentage, and a failure closes the dialog and shows a centered toast. A success
 * hands the output path to VideoClipsSaveCallback through RxUtil.create.
 */
package flc.ast.activity;

import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.utils.RxUtil;
import videoedit.PreviewCallback;

public final class VideoClipsPreviewCallback implements PreviewCallback {
    public final VideoClipsActivity activity;

    public VideoClipsPreviewCallback(VideoClipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String outPutPath) {
        // 先把生成的视频复制到公共目录，再存入应用相册
        RxUtil.create(new VideoClipsSaveCallback(this, outPutPath));
    }

    @Override
    public void onFailure() {
        activity.dismissDialog();
        // The toast is built with make so it can be centered with zero x and y offset before show
        // is called.
        ToastUtils config = ToastUtils.make();
        config.setGravity(Gravity.CENTER, 0, 0);
        config.show("\u89c6\u9891\u9884\u89c8\u5931\u8d25\uff0c\u8bf7\u6362\u4e2a\u89c6\u9891\u5c1d\u8bd5");
    }

    @Override
    public void onProgress(int progress) {
        // Each call replaces the whole dialog text. For progress 42 it shows the fixed prefix
        // directly followed by 42%, with no space.
        activity.showDialog("\u89c6\u9891\u9884\u89c8\u4e2d" + progress + "%");
    }
}
