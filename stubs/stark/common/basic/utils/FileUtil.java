// Stand-in for the maker's framework (stark.common.basic.utils.FileUtil): new file paths in the app's private album folders.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    private FileUtil() {
    }

    /**
     * A new file path in the private folder dir (e.g. "/appVideoAlbum"), named after the current
     * time, with the extension ext (e.g. ".mp4"). The folder is created.
     */
    public static synchronized String generateFilePath(String dir, String ext) {
        File folder = folder(dir);
        long time = System.currentTimeMillis();
        File file = new File(folder, time + ext);
        while (file.exists()) {
            file = new File(folder, ++time + ext);
        }
        return file.getAbsolutePath();
    }

    /**
     * The path of the file name in the private folder dir. The folder is created.
     */
    public static String generateFilePathByName(String dir, String name) {
        return new File(folder(dir), name).getAbsolutePath();
    }

    private static File folder(String dir) {
        File folder = new File(PathUtils.getInternalAppFilesPath() + dir);
        folder.mkdirs();
        return folder;
    }
}
