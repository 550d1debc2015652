// Stand-in for CameraView (com.otaliastudios.cameraview), the camera is a device: a black preview; a video snapshot writes a short real MP4 of blank frames (JCodec) when it stops.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.size.SizeSelector;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    private final List<CameraListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SizeSelector pictureSizeSelector;
    private File videoFile;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Opens the camera when the owner resumes, closes it when it pauses.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Each call adds one more observer and ON_DESTROY is ignored, whereas CameraView drops the
        // previous owner's observer and destroys the camera on destroy.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                CameraOptions options = new CameraOptions();
                dispatch(listener -> listener.onCameraOpened(options));
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                if (videoFile != null) {
                    stopVideo();
                }
                dispatch(CameraListener::onCameraClosed);
            }
        });
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    /**
     * The selector is stored but never read here, whereas CameraView picks its capture size with
     * it.
     */
    public void setPictureSize(SizeSelector selector) {
        this.pictureSizeSelector = selector;
    }

    public boolean isTakingVideo() {
        return videoFile != null;
    }

    public void takeVideoSnapshot(File file) {
        videoFile = file;
        dispatch(CameraListener::onVideoRecordingStart);
    }

    public void stopVideo() {
        File file = videoFile;
        if (file == null) {
            return;
        }
        videoFile = null;
        dispatch(CameraListener::onVideoRecordingEnd);
        try {
            writeBlankVideo(file);
            VideoResult result = new VideoResult(file);
            dispatch(listener -> listener.onVideoTaken(result));
        } catch (IOException e) {
            CameraException exception = new CameraException(e);
            dispatch(listener -> listener.onCameraError(exception));
        }
    }

    /** One second of black 64x64 frames at 10 fps. */
    private static void writeBlankVideo(File file) throws IOException {
        // However long the recording ran, the file always holds these ten black frames and no
        // audio, whereas CameraView records the preview, with sound by default.
        SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(file, 10);
        Picture picture = Picture.create(64, 64, ColorSpace.RGB);
        // JCodec keeps samples as value - 128
        picture.fill(-128);
        for (int i = 0; i < 10; i++) {
            encoder.encodeNativeFrame(picture);
        }
        encoder.finish();
    }

    private interface Event {
        void send(CameraListener listener);
    }

    /** Listeners hear from the camera on the main thread, after the current call returns. */
    private void dispatch(Event event) {
        mainHandler.post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                event.send(listener);
            }
        });
    }
}
