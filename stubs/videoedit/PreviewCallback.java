// Stand-in for the maker's video-edit kit (videoedit.PreviewCallback): progress and result of a clip, join, speed change or reversal; called on the main thread.
package videoedit;

public interface PreviewCallback {
    void onSuccess(String outPutPath);

    void onFailure();

    /**
     * @param progress 0..100
     */
    void onProgress(int progress);
}
