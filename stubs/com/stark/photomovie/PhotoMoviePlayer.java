// Stand-in for the photo-movie library's PhotoMoviePlayer (com.stark.photomovie): plays the photo movie with its music; a renderer, so a plain stand-in that only keeps its state.
package com.stark.photomovie;

import android.content.Context;
import android.net.Uri;

public class PhotoMoviePlayer {
    private final Context context;
    private Uri musicUri;
    private boolean playing;

    public PhotoMoviePlayer(Context context) {
        this.context = context;
    }

    public void setMusic(Context context, Uri musicUri) {
        this.musicUri = musicUri;
    }

    public void start() {
        playing = true;
    }

    public void destroy() {
        playing = false;
    }
}
