// Stand-in for the maker's framework (stark.common.basic.utils.MediaUtil): reads a media file's duration from its MP4 header (mp4parser).
package stark.common.basic.utils;

import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.MovieBox;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;

import java.io.IOException;

public class MediaUtil {
    private MediaUtil() {
    }

    /**
     * The file's metadata; a file that is not a readable MP4 gives duration 0.
     */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        long duration = 0;
        try (IsoFile isoFile = new IsoFile(path)) {
            MovieBox movieBox = isoFile.getMovieBox();
            MovieHeaderBox header = movieBox == null ? null : movieBox.getMovieHeaderBox();
            if (header != null && header.getTimescale() > 0) {
                duration = header.getDuration() * 1000 / header.getTimescale();
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        return new MediaMetadataInfo(duration);
    }
}
