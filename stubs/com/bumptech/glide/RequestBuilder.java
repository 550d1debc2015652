// Stand-in for Glide's RequestBuilder (com.bumptech.glide): decodes the model (resource id, image or video
// file path, Bitmap) on the calling thread, into an ImageView or, scaled, into a FutureTarget.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.bumptech.glide.request.FutureTarget;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class RequestBuilder<TranscodeType> {

    private final Context context;
    private Object model;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder<TranscodeType> load(Integer resourceId) {
        model = resourceId;
        return this;
    }

    public RequestBuilder<TranscodeType> load(String path) {
        model = path;
        return this;
    }

    public RequestBuilder<TranscodeType> load(Bitmap bitmap) {
        model = bitmap;
        return this;
    }

    /**
     * Shows the model in the view; a model that gives no picture clears the view.
     */
    public void into(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        // The bitmap is decoded at full size; Glide downsamples to the view's size and applies its
        // scale type.
        Bitmap bitmap = decode();
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageDrawable(null);
        }
    }

    /**
     * The model as a Bitmap scaled to fit inside width x height (aspect ratio kept). get() throws
     * ExecutionException when the model gives no picture.
     */
    @SuppressWarnings("unchecked")
    public FutureTarget<TranscodeType> submit(final int width, final int height) {
        return new FutureTarget<TranscodeType>() {
            private boolean done;

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                // Always false, and nothing is stopped; Glide's FutureTarget cancels the request.
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return done;
            }

            @Override
            public TranscodeType get() throws ExecutionException {
                // Glide's get() rejects the main thread with an exception while the result is not
                // ready; this stub decodes on any thread.
                Bitmap bitmap = decode();
                done = true;
                if (bitmap == null) {
                    throw new ExecutionException(new IllegalStateException("Failed to load " + model));
                }
                return (TranscodeType) fitInside(bitmap, width, height);
            }

            @Override
            public TranscodeType get(long timeout, TimeUnit unit) throws ExecutionException {
                return get();
            }
        };
    }

    private Bitmap decode() {
        if (model instanceof Bitmap) {
            return (Bitmap) model;
        }
        if (model instanceof Integer) {
            return BitmapFactory.decodeResource(context.getResources(), (Integer) model);
        }
        if (model instanceof String) {
            Bitmap bitmap = BitmapFactory.decodeFile((String) model);
            return bitmap != null ? bitmap : videoFrame((String) model);
        }
        return null;
    }

    /**
     * The first frame of a video file where the platform gives one, else null.
     */
    private static Bitmap videoFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static Bitmap fitInside(Bitmap bitmap, int width, int height) {
        if (width <= 0 || height <= 0) {
            return bitmap;
        }
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        if (w == bitmap.getWidth() && h == bitmap.getHeight()) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
