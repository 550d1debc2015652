// Stand-in for the maker's framework (stark.common.basic.utils.WorkPathUtil): paths for work files (recordings, rendered videos) in the app's private storage.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class WorkPathUtil {
    private WorkPathUtil() {
    }

    /**
     * A new video path in the private work folder, with the extension of srcPath (".mp4" when
     * srcPath is null or has none).
     */
    public static synchronized String generateVideoFilePath(String srcPath) {
        String ext = ".mp4";
        if (srcPath != null) {
            String name = new File(srcPath).getName();
            int dot = name.lastIndexOf('.');
            if (dot > 0) {
                ext = name.substring(dot);
            }
        }
        File folder = new File(PathUtils.getInternalAppFilesPath() + "/work/video");
        folder.mkdirs();
        long time = System.currentTimeMillis();
        File file = new File(folder, time + ext);
        while (file.exists()) {
            file = new File(folder, ++time + ext);
        }
        return file.getAbsolutePath();
    }
}
