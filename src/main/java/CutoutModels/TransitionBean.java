/*
 * Pairs a preview drawable with a PhotoMovieFactory.PhotoMovieType value; the constructor does not
 * set selected, so it starts false.
 */
package CutoutModels;

import com.stark.photomovie.PhotoMovieFactory;

/**
 * A transition of the music album: its preview picture and the movie type it stands for.
 */
public class TransitionBean {
    public int imageRes;
    public PhotoMovieFactory.PhotoMovieType type;
    public boolean selected;

    public TransitionBean(int imageRes, PhotoMovieFactory.PhotoMovieType type) {
        this.imageRes = imageRes;
        this.type = type;
    }
}
