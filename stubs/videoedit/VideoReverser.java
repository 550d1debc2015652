// Stand-in for the maker's video-edit kit (videoedit.VideoReverser): hands a reversal's results to its PreviewCallback on the main thread.
package videoedit;

import android.os.Handler;
import android.os.Looper;

public class VideoReverser {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void postProgress(PreviewCallback callback, int progress) {
        mainHandler.post(() -> callback.onProgress(progress));
    }

    public void postSuccess(PreviewCallback callback, String outputPath) {
        mainHandler.post(() -> callback.onSuccess(outputPath));
    }

    public void postFailure(PreviewCallback callback) {
        mainHandler.post(callback::onFailure);
    }
}
