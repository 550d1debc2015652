// Stand-in for the maker's photo-movie kit (com.stark.pmu.MoviePresenter): drives the photo-movie preview (a renderer: plain stand-in) and saves the chosen pictures as a real MP4 with JCodec.
package com.stark.pmu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.photomovie.render.GLTextureMovieRender;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class MoviePresenter {
    private static final int FPS = 10;
    /** Each picture shows for one second. */
    private static final int FRAMES_PER_PHOTO = 10;
    private static final int VIDEO_SIZE = 64;

    public Context context;
    public MovieView movieView;
    public GLTextureMovieRender renderer;
    public PhotoMoviePlayer player;
    public Uri musicUri;
    public PhotoMovieFactory.PhotoMovieType movieType = PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS;
    private List<String> photoPaths = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MoviePresenter(Context context, MovieView movieView) {
        this.context = context;
        this.movieView = movieView;
    }

    /** Binds the screen: a renderer on its texture view and a player. */
    public void attach(MovieView movieView) {
        this.movieView = movieView;
        renderer = new GLTextureMovieRender(movieView.getGLTextureView());
        player = new PhotoMoviePlayer(context);
        if (musicUri != null) {
            player.setMusic(context, musicUri);
        }
    }

    public void setPhotoPaths(List<String> photoPaths) {
        this.photoPaths = new ArrayList<>(photoPaths);
        applyMovieType(movieType);
    }

    public void setMovieType(PhotoMovieFactory.PhotoMovieType movieType) {
        applyMovieType(movieType);
    }

    /** Builds the movie of the pictures with this transition and plays it from the start. */
    public void applyMovieType(PhotoMovieFactory.PhotoMovieType movieType) {
        this.movieType = movieType;
        if (photoPaths.isEmpty() || movieView == null) {
            return;
        }
        movieView.onPreparedPhoto(photoPaths.size() * FRAMES_PER_PHOTO * 1000 / FPS, photoPaths.size());
        if (player != null) {
            player.start();
        }
    }

    /**
     * Writes the movie as MP4 (64x64, one second per picture, no music) on a worker thread; the
     * listener hears on the main thread.
     */
    public void saveVideo(MovieMakeListener listener) {
        listener.onStart();
        List<String> paths = new ArrayList<>(photoPaths);
        File out = new File(context.getCacheDir(), "photo_movie_" + System.currentTimeMillis() + ".mp4");
        new Thread(() -> {
            boolean success;
            try {
                SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(out, FPS);
                for (int i = 0; i < paths.size(); i++) {
                    Bitmap bitmap;
                    try (FileInputStream in = new FileInputStream(paths.get(i))) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    Picture picture = toPicture(bitmap);
                    for (int f = 0; f < FRAMES_PER_PHOTO; f++) {
                        encoder.encodeNativeFrame(picture);
                    }
                    int percent = (i + 1) * 100 / paths.size();
                    mainHandler.post(() -> listener.onProgress(percent));
                }
                encoder.finish();
                success = true;
            } catch (Exception e) {
                success = false;
            }
            boolean result = success;
            mainHandler.post(() -> listener.onSaveResult(out.getPath(), result));
        }, "MoviePresenter").start();
    }

    private static Picture toPicture(Bitmap bitmap) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, VIDEO_SIZE, VIDEO_SIZE, true);
        int[] pixels = new int[VIDEO_SIZE * VIDEO_SIZE];
        scaled.getPixels(pixels, 0, VIDEO_SIZE, 0, 0, VIDEO_SIZE, VIDEO_SIZE);
        Picture picture = Picture.create(VIDEO_SIZE, VIDEO_SIZE, ColorSpace.RGB);
        byte[] rgb = picture.getPlaneData(0);
        for (int i = 0; i < pixels.length; i++) {
            // JCodec keeps samples as value - 128
            rgb[i * 3] = (byte) (((pixels[i] >> 16) & 0xff) - 128);
            rgb[i * 3 + 1] = (byte) (((pixels[i] >> 8) & 0xff) - 128);
            rgb[i * 3 + 2] = (byte) ((pixels[i] & 0xff) - 128);
        }
        return picture;
    }
}
