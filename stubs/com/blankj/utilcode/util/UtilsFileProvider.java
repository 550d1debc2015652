// Stand-in for blankj utilcode's UtilsFileProvider (com.blankj.utilcode.util): serves and deletes the files UriUtils.file2Uri names.
package com.blankj.utilcode.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Declared in the manifest with android:authorities="<package>.utilcode.fileprovider". Its Uris
 * carry a file's absolute path under the root tag: content://<authority>/root/<path>.
 */
public class UtilsFileProvider extends ContentProvider {

    static final String AUTHORITY_SUFFIX = ".utilcode.fileprovider";
    private static final String ROOT_TAG = "root";

    /**
     * androidx FileProvider maps only files under the roots named in its paths XML, and throws
     * IllegalArgumentException for other files or unknown tags. This stub accepts any absolute
     * path and gives null for a Uri it cannot read.
     */
    static Uri getUriForFile(String authority, File file) {
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath("/" + ROOT_TAG + Uri.encode(file.getAbsolutePath(), "/")).build();
    }

    static File getFileForUri(Uri uri) {
        String authority = uri.getAuthority();
        String path = uri.getPath();
        if (authority == null || !authority.endsWith(AUTHORITY_SUFFIX)
                || path == null || !path.startsWith("/" + ROOT_TAG + "/")) {
            return null;
        }
        return new File(path.substring(ROOT_TAG.length() + 1));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = getFileForUri(uri);
        if (file == null) return null;
        // FileProvider returns only the columns named in projection; this stub ignores projection
        // and always gives both name and size.
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, 1);
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        File file = getFileForUri(uri);
        if (file != null) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
                if (mime != null) return mime;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File file = getFileForUri(uri);
        return file != null && file.delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = getFileForUri(uri);
        if (file == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }
}
