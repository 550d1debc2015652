// Stand-in for the maker's photo-movie kit (com.stark.pmu.MovieView): the screen a MoviePresenter drives.
package com.stark.pmu;

import com.stark.photomovie.render.GLTextureView;

public interface MovieView {
    GLTextureView getGLTextureView();

    void onPreparingPhoto(float progress);

    void onPreparedError();

    /**
     * @param duration the movie's length in ms
     * @param length   the number of pictures
     */
    void onPreparedPhoto(int duration, int length);
}
