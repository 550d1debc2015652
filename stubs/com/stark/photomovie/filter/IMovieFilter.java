// Stand-in for the photo-movie library's IMovieFilter (com.stark.photomovie.filter): a filter of the GL movie renderer; the stand-in renderer draws none.
package com.stark.photomovie.filter;

public interface IMovieFilter {
    void release();
}
