// Stand-in for the maker's video-edit kit (common.ReverseCallback): turns EpEditor's listener calls of a reversal into PreviewCallback calls on the main thread.
package common;

import VideoHandle.EpEditor;
import videoedit.PreviewCallback;
import videoedit.VideoReverser;

public final class ReverseCallback implements EpEditor.OnEditorListener {
    public final int kind;
    public final VideoReverser reverser;
    public final PreviewCallback callback;
    public final String outputPath;

    public ReverseCallback(int kind, VideoReverser reverser, PreviewCallback callback, String outputPath) {
        this.kind = kind;
        this.reverser = reverser;
        this.callback = callback;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        reverser.postSuccess(callback, outputPath);
    }

    @Override
    public void onFailure() {
        reverser.postFailure(callback);
    }

    @Override
    public void onProgress(float progress) {
        reverser.postProgress(callback, (int) (progress * 100));
    }
}
