// Stand-in for the maker's framework (stark.common.basic.utils.FileP2pUtil): copies between the app's private files and the shared Movies/Pictures folders.
package stark.common.basic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileP2pUtil {
    private FileP2pUtil() {
    }

    /**
     * Copies a private video into the shared Movies folder.
     *
     * @return the copy's Uri, null when the copy failed
     */
    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copyToPublic(path, Environment.DIRECTORY_MOVIES);
    }

    /**
     * Copies a private picture into the shared Pictures folder.
     *
     * @return the copy's Uri, null when the copy failed
     */
    public static Uri copyPrivateImgToPublic(Context context, String path) {
        return copyToPublic(path, Environment.DIRECTORY_PICTURES);
    }

    /**
     * Writes the bitmap as a PNG into the shared Pictures folder.
     *
     * @return the picture's Uri, null when it could not be written
     */
    public static Uri saveBitmap2Png(Context context, Bitmap bitmap) {
        File file = publicFile(Environment.DIRECTORY_PICTURES, System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Uri.fromFile(file);
    }

    /**
     * Copies the content behind uri into the private file at path.
     */
    public static boolean copyToPrivate(Uri uri, String path) {
        if (uri == null) {
            return false;
        }
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : Utils.getApp().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return false;
            }
            copy(in, new File(path));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static Uri copyToPublic(String path, String type) {
        File src = new File(path);
        File dest = publicFile(type, src.getName());
        try (InputStream in = new FileInputStream(src)) {
            copy(in, dest);
            return Uri.fromFile(dest);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A file of that name in the shared folder, prefixed with the time when the name is taken. */
    private static File publicFile(String type, String name) {
        File dir = Environment.getExternalStoragePublicDirectory(type);
        dir.mkdirs();
        File file = new File(dir, name);
        return file.exists() ? new File(dir, System.currentTimeMillis() + "_" + name) : file;
    }

    private static void copy(InputStream in, File dest) throws IOException {
        File parent = dest.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
