// Stand-in for EpMedia's EpVideo (VideoHandle): the input video of an edit with the pictures and filters to apply.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {
    private final String videoPath;
    private final List<EpDraw> epDraws = new ArrayList<>();
    private String filter;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public EpVideo addDraw(EpDraw epDraw) {
        epDraws.add(epDraw);
        return this;
    }

    /**
     * An FFmpeg filter expression (e.g. "hue=s=0"); the stand-in engine does not draw it.
     */
    public EpVideo addFilter(String filter) {
        this.filter = filter;
        return this;
    }
}
