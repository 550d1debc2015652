// Stand-in for the maker's media kit (media.MediaDurationUtil): a media file's duration in ms, read from its MP4 header with mp4parser.
package media;

import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class MediaDurationUtil {

    /**
     * @return the duration in milliseconds; 0 when the file cannot be read as MP4
     */
    public static long getDuration(String path) {
        // mp4parser trusts box sizes, so a file that does not open with an MP4 box is not handed to it
        if (!startsWithFileType(path)) {
            return 0;
        }
        try (IsoFile isoFile = new IsoFile(path)) {
            MovieHeaderBox header = isoFile.getMovieBox().getMovieHeaderBox();
            return header.getDuration() * 1000 / header.getTimescale();
        } catch (Exception e) {
            return 0;
        }
    }

    private static boolean startsWithFileType(String path) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(path))) {
            in.readInt();
            byte[] type = new byte[4];
            in.readFully(type);
            return "ftyp".equals(new String(type, StandardCharsets.US_ASCII));
        } catch (IOException e) {
            return false;
        }
    }
}
