package flc.ast.activity;

import com.blankj.utilcode.util.V;

import stark.common.basic.utils.RxUtil;
import videoeditor.PreviewCallback;

/**
 * Receives merge render results. Success hands off to VideoMergeSaveCallback.
 */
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
        // Same message setup as the clips preview failure, with a different text.
        V config = com.blankj.utilcode.util.V.a();
        config.a = 17;
        config.b = 0;
        config.c = 0;
        com.blankj.utilcode.util.V.b("\u89c6\u9891\u62fc\u63a5\u5931\u8d25\uff0c\u8bf7\u6362\u4e2a\u89c6\u9891\u5c1d\u8bd5", config);
    }

    @Override
    public void onProgress(int progress) {
        // Progress is shown as a whole number plus "%", e.g. 75 ends the text with "75%".
        activity.showDialog("\u6b63\u5728\u62fc\u63a5\u89c6\u9891" + progress + "%");
    }
}
