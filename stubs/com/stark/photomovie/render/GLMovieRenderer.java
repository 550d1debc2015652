// Stand-in for the photo-movie library's GLMovieRenderer (com.stark.photomovie.render): draws the movie frames with a filter; a plain stand-in that keeps the filter.
package com.stark.photomovie.render;

import com.stark.photomovie.filter.IMovieFilter;

public class GLMovieRenderer {
    protected IMovieFilter movieFilter;

    public void setMovieFilter(IMovieFilter movieFilter) {
        if (this.movieFilter != null) {
            this.movieFilter.release();
        }
        this.movieFilter = movieFilter;
    }
}
