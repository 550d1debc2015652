/*
 * Builds real media files for the tests and gives them a way to wait for asynchronous results. mp4
 * and png write files and create missing parent folders. sharedVideo and sharedPicture place those
 * files in the public Movies and Pictures folders. idleUntil alternates runs of the main looper
 * with short sleeps, so work posted from worker threads gets delivered.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Input made for the tests: small real MP4s (JCodec, 10 fps) and PNG pictures; and a wait on the main looper. */
public final class TestMedia {
    private TestMedia() {
    }

    /** Runs the main looper until done holds (the stand-ins work on worker threads), for 10 s at most. */
    public static void idleUntil(BooleanSupplier done) {
        // The condition is checked before each round, so this returns at once if it already holds;
        // 500 rounds of 20 ms make the 10 s limit.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption becomes a test failure.
                throw new AssertionError(e);
            }
        }
        // Reaching the limit fails the test here.
        assertTrue(done.getAsBoolean());
    }

    /** Writes a 64x64 MP4 of the given length in tenths of a second, frames of one grey level. */
    public static File mp4(File file, int frames, int grey) throws IOException {
        file.getParentFile().mkdirs();
        // 10 frames a second, so the video lasts frames / 10 s: 20 frames = 2 s.
        SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(file, 10);
        // SequenceEncoder takes RGB frames; JCodec keeps samples as value - 128
        Picture picture = Picture.create(64, 64, ColorSpace.RGB);
        picture.fill(grey - 128);
        for (int i = 0; i < frames; i++) {
            // The same picture is encoded for every frame.
            encoder.encodeNativeFrame(picture);
        }
        // finish writes the remaining data and closes the file; without it the MP4 is incomplete.
        encoder.finish();
        return file;
    }

    /** A video in the shared Movies folder, where the album finds it. */
    public static File sharedVideo(String name, int frames) throws IOException {
        // Always grey 40.
        return mp4(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), name), frames, 40);
    }

    /** Writes a solid-colour PNG picture. */
    public static File png(File file, int color) throws IOException {
        file.getParentFile().mkdirs();
        // A 40x30 ARGB bitmap filled with one colour.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A picture in the shared Pictures folder, where the album finds it. */
    public static File sharedPicture(String name, int color) throws IOException {
        return png(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name), color);
    }
}
