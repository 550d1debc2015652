// Stand-in for the maker's album kit (album.AlbumLoader): lists the pictures or videos on the device's shared storage, newest first.
package album;

import android.content.Context;
import android.os.Environment;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import media.MediaDurationUtil;

public class AlbumLoader {
    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png", "webp", "bmp", "gif");
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4", "3gp", "mkv", "webm", "mov");

    /**
     * @param type 1 pictures, 2 videos
     */
    public static List<SelectMediaEntity> loadMediaList(Context context, int type) {
        List<File> files = new ArrayList<>();
        // the shared media folders (where MediaStore keeps pictures and videos)
        for (String folder : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES}) {
            collect(Environment.getExternalStoragePublicDirectory(folder), type == 2 ? VIDEO_EXTENSIONS : IMAGE_EXTENSIONS, files);
        }
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<SelectMediaEntity> list = new ArrayList<>();
        for (File file : files) {
            long duration = type == 2 ? MediaDurationUtil.getDuration(file.getPath()) : 0;
            list.add(new SelectMediaEntity(file.getPath(), file.getName(), duration));
        }
        return list;
    }

    private static void collect(File dir, List<String> extensions, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, extensions, out);
            } else {
                String name = child.getName();
                int dot = name.lastIndexOf('.');
                if (dot >= 0 && extensions.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT))) {
                    out.add(child);
                }
            }
        }
    }
}
