/*
 * Finishes a text-overlay job on VideoFontActivity, chosen by taskIndex. On success it closes the
 * dialog, copies the output at data.filePath to public storage, copies that Uri into a new .mp4
 * under /appVideoAlbum, deletes the output file and shows the success dialog. On failure it shows
 * a short toast and closes the dialog.
 */
package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.R;
import callback.EditorExecuteListener;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;

public final class VideoFontRunnable implements Runnable {
    /**
     * 0 means the text job succeeded and data.filePath holds the output path. Any other value
     * means it failed.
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
                VideoFontActivity activity = (VideoFontActivity) data.activity;
                activity.dismissDialog();
                String videoTextPath = data.filePath;
                // Unlike the clips, filter and merge flows, both copies here run inside run itself
                // rather than through RxUtil.create.
                Uri videoTextUri = FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, videoTextPath);
                FileP2pUtil.copyToPrivate(videoTextUri, FileUtil.generateFilePath("/appVideoAlbum", ".mp4"));
                // The source file is deleted only after both copies have been made from it.
                FileUtils.delete(videoTextPath);
                VideoFontActivity.callShowSuccessDialog(activity);
                break;
            }

            default:
                ToastUtils.showShort(R.string.video_compound_failed);
                ((VideoFontActivity) data.activity).dismissDialog();
                break;
        }
    }
}
