// Stand-in for the maker's photo-movie kit (com.stark.pmu.MovieMakeListener): start, progress (0..100) and result of saving the movie as MP4; called on the main thread.
package com.stark.pmu;

public interface MovieMakeListener {
    void onStart();

    void onProgress(int percent);

    void onSaveResult(String savePath, boolean success);
}
