// Stand-in for blankj utilcode's UriUtils (com.blankj.utilcode.util): file <-> Uri through the library's file provider.
package com.blankj.utilcode.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import java.io.File;

public final class UriUtils {

    private UriUtils() {
    }

    /**
     * A content Uri of UtilsFileProvider (authority <package>.utilcode.fileprovider) for an
     * existing file, a file Uri before Android N; null when the file does not exist.
     */
    public static Uri file2Uri(final File file) {
        if (file == null || !file.exists()) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return UtilsFileProvider.getUriForFile(Utils.getApp().getPackageName() + UtilsFileProvider.AUTHORITY_SUFFIX, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * The file behind a file Uri, a UtilsFileProvider Uri or a content Uri that has a _data
     * column; null otherwise.
     */
    public static File uri2File(final Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        // utilcode also resolves DocumentsContract Uris (external storage, downloads and media
        // documents). This stub finds the file of such a Uri only when a _data query answers.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return null;
        File file = UtilsFileProvider.getFileForUri(uri);
        if (file != null) return file;
        try (Cursor cursor = Utils.getApp().getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("_data");
                if (columnIndex > -1 && cursor.getString(columnIndex) != null) {
                    return new File(cursor.getString(columnIndex));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
