package flc.ast.activity;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.R;
import callback.EditorExecuteListener;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;

public final class VideoFontRunnable implements Runnable {
    /**
     * 0 means the text job succeeded and data.filePath holds the output path as a String. Any other
     * value means it failed.
     */
    public final int taskIndex;
    public final EditorExecuteListener data;

    public VideoFontRunnable(EditorExecuteListener data, int taskIndex) {
        this.taskIndex = taskIndex;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (taskIndex) {
            case 0: {
                EditorExecuteListener e = data;
                VideoFontActivity a = (VideoFontActivity) e.activity;
                a.dismissDialog();
                Context context = a.mContext;
                String videoTextPath = (String) e.filePath;
                // Unlike the clip and merge saves, both copies here run inside run() itself rather
                // than through RxUtil.
                Uri video_text_uri = FileP2pUtil.copyPrivateVideoToPublic(context, videoTextPath);
                FileP2pUtil.copyToPrivate(video_text_uri, FileUtil.generateFilePath("/appVideoAlbum", ".mp4"));
                FileUtils.delete(videoTextPath);
                VideoFontActivity.callShowSuccessDialog(a);
                break;
            }

            default:
                // On failure the message is shown before the dialog is closed.
                ToastUtils.showShort(R.string.video_compound_failed);
                ((VideoFontActivity) data.activity).dismissDialog();
                break;
        }
    }
}
