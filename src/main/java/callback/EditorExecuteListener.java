/*
 * Turns EpEditor's finish callbacks into a result code and hands it, together with this listener,
 * to one of three screen runnables posted through activity.runOnUiThread. Because the runnable
 * gets this listener, its public fields carry the screen and the path along. Progress reports are
 * dropped.
 */
package callback;

import VideoHandle.EpEditor;

import flc.ast.BaseAc;
import flc.ast.activity.StickerResultRunnable;
import flc.ast.activity.VideoFilterRunnable;
import flc.ast.activity.VideoFontRunnable;

/**
 * EpEditor's listener for the subtitle, sticker and filter screens. type picks the screen's
 * runnable (14 subtitle, 15 sticker, any other value filter), which runs on the UI thread with 0
 * on success and 1 on failure. filePath is the path the screen handed in (subtitle: the output
 * video, sticker: the sticker picture, filter: the output video).
 */
public class EditorExecuteListener implements EpEditor.OnEditorListener {
    public final BaseAc activity;
    public final String filePath;
    public final int type;

    /**
     * The last argument is taken as the callers pass it (always false); nothing reads it.
     */
    public EditorExecuteListener(BaseAc activity, String filePath, int type, boolean unused) {
        this.activity = activity;
        this.filePath = filePath;
        this.type = type;
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(result(0));
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(result(1));
    }

    /**
     * Empty, so no progress reaches the screen during the edit.
     */
    @Override
    public void onProgress(float progress) {
    }

    /**
     * A fresh runnable is built for each callback; any type other than 14 or 15, such as 0, falls
     * to the filter runnable.
     */
    private Runnable result(int code) {
        switch (type) {
            case 14:
                return new VideoFontRunnable(this, code);
            case 15:
                return new StickerResultRunnable(this, code);
            default:
                return new VideoFilterRunnable(this, code);
        }
    }
}
