/*
 * Reports the outcome of adding stickers to a video, built with an action code and the
 * EditorExecuteListener that carries the target activity and a file path. run switches on the
 * code. The success branch publishes the stickered video, keeps a private album copy and shows a
 * success dialog, and every other code shows a failure toast. Both branches dismiss the activity's
 * progress dialog.
 */
package flc.ast.activity;

import android.widget.Toast;

import com.blankj.utilcode.util.FileUtils;

import callback.EditorExecuteListener;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;

import flc.ast.R;

public final class StickerResultRunnable implements Runnable {
    public final int action;
    public final EditorExecuteListener listener;

    public StickerResultRunnable(EditorExecuteListener listener, int action) {
        this.action = action;
        this.listener = listener;
    }

    // 0: save the stickered video to the albums; otherwise show a toast and close the dialog
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                FileUtils.delete(listener.filePath);
                // listener.activity must be a VideoStickerActivity, or this cast throws
                // ClassCastException.
                VideoStickerActivity videoStickerActivity = (VideoStickerActivity) listener.activity;
                VideoStickerActivity.getProgressDialog(videoStickerActivity).dismiss();
                // The public copy runs first because the Uri it returns is the source of the
                // private copy, so the two nested calls cannot swap order.
                FileP2pUtil.copyToPrivate(FileP2pUtil.copyPrivateVideoToPublic(videoStickerActivity.mContext, VideoStickerActivity.getAddStickerPath(videoStickerActivity)), FileUtil.generateFilePath("/appVideoAlbum", ".mp4"));
                FileUtils.delete(FileUtils.getFileByPath("/appPrivateAlbum"));
                VideoStickerActivity.accessShowSuccessDialog(videoStickerActivity);
                return;
            default:
                VideoStickerActivity stickerActivity = (VideoStickerActivity) listener.activity;
                Toast.makeText(stickerActivity.mContext, stickerActivity.getString(R.string.add_sticker_failed), Toast.LENGTH_SHORT).show();
                VideoStickerActivity.getProgressDialog(stickerActivity).dismiss();
                return;
        }
    }
}
