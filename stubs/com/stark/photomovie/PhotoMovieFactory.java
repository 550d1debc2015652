// Stand-in for the photo-movie library's PhotoMovieFactory (com.stark.photomovie): the kinds of picture-to-picture transition.
package com.stark.photomovie;

public class PhotoMovieFactory {

    public enum PhotoMovieType {
        SCALE_TRANS,
        WINDOW,
        GRADIENT,
        VERTICAL_TRANS,
        HORIZONTAL_TRANS
    }
}
