// Stand-in for EpMedia's EpEditor (VideoHandle), the FFmpeg engine: on a worker thread it writes the output as a copy of the input (overlays, filters and reversal are not drawn).
package VideoHandle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EpEditor {

    /**
     * Callbacks of a run; they come on the engine's worker thread. Progress is 0..1.
     */
    public interface OnEditorListener {
        void onSuccess();

        void onFailure();

        void onProgress(float progress);
    }

    /**
     * Where and how the result is written.
     */
    public static class OutputOption {
        public String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo epVideo, OutputOption outputOption, OnEditorListener onEditorListener) {
        run(epVideo.getVideoPath(), outputOption.outPath, onEditorListener);
    }

    /**
     * The vr and ar flags are ignored, so nothing is reversed; EpMedia's engine reverses the video
     * track, the audio track or both according to them.
     */
    public static void reverse(String videoin, String out, boolean vr, boolean ar, OnEditorListener onEditorListener) {
        run(videoin, out, onEditorListener);
    }

    private static void run(String in, String out, OnEditorListener listener) {
        new Thread(() -> {
            File src = new File(in);
            if (!src.isFile()) {
                listener.onFailure();
                return;
            }
            listener.onProgress(0f);
            try (InputStream is = new FileInputStream(src); OutputStream os = new FileOutputStream(out)) {
                long total = src.length();
                long done = 0;
                byte[] buf = new byte[64 * 1024];
                int n;
                while ((n = is.read(buf)) != -1) {
                    os.write(buf, 0, n);
                    done += n;
                    listener.onProgress(total == 0 ? 1f : (float) done / total);
                }
            } catch (IOException e) {
                listener.onFailure();
                return;
            }
            listener.onSuccess();
        }, "EpEditor").start();
    }
}
