// Stand-in for blankj utilcode's FileUtils (com.blankj.utilcode.util): the file helpers the app calls.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The file of the path, or null for a blank path.
     */
    public static File getFileByPath(final String filePath) {
        return isSpace(filePath) ? null : new File(filePath);
    }

    /**
     * Deletes the file or directory (with its content) at the path; true when nothing is left.
     */
    public static boolean delete(final String filePath) {
        return delete(getFileByPath(filePath));
    }

    public static boolean delete(final File file) {
        if (file == null) return false;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    if (!delete(child)) return false;
                }
            }
        }
        return !file.exists() || file.delete();
    }

    /**
     * The directory if it exists, creating it (and its parents) if not.
     */
    public static boolean createOrExistsDir(final File file) {
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    /**
     * The files and directories in dir (and below, when recursive); empty when dir is no directory.
     */
    public static List<File> listFilesInDir(final File dir, final boolean isRecursive) {
        List<File> list = new ArrayList<>();
        if (dir == null || !dir.isDirectory()) return list;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                list.add(file);
                if (isRecursive && file.isDirectory()) {
                    list.addAll(listFilesInDir(file, true));
                }
            }
        }
        return list;
    }

    /**
     * Copies a file or a directory to dest, replacing what is there; true on success.
     */
    public static boolean copy(final File src, final File dest) {
        if (src == null || dest == null || !src.exists()) return false;
        // utilcode refuses, returning false, when dest is src or lies inside the source directory;
        // this stub makes neither check.
        if (src.isDirectory()) {
            if (!createOrExistsDir(dest)) return false;
            File[] files = src.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (!copy(file, new File(dest, file.getName()))) return false;
                }
            }
            return true;
        }
        if (dest.exists() && !dest.delete()) return false;
        if (!createOrExistsDir(dest.getParentFile())) return false;
        try (InputStream is = new FileInputStream(src); OutputStream os = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean isSpace(final String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
