/*
 * Captures the cut image container as a bitmap in the background. On completion it writes that
 * bitmap as a PNG into a DCIM subfolder named after the app package, then copies the written file
 * into the private /appCutAlbum path. Below API 29 it writes a file directly, which needs storage
 * permission, and asks the media scanner to index it. From API 29 it inserts a pending MediaStore
 * row, streams the PNG into it and clears the pending flag. Every outcome dismisses the activity's
 * dialog, followed by either a success dialog or a failure toast.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveCutImageCallback implements RxUtil.Callback<Bitmap> {
    public final FunnyCutImageActivity activity;

    public SaveCutImageCallback(FunnyCutImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        if (bitmap != null) {
            // The format is fixed to PNG, so ext is always "PNG" and the JPEG branch of the
            // ternary never applies.
            Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
            // The folder starts empty, so it always falls back to the app package name, giving
            // DCIM/<package>/.
            String folder = "";
            if (TextUtils.isEmpty(folder)) {
                folder = Utils.getApp().getPackageName();
            }
            String ext = Bitmap.CompressFormat.JPEG.equals(format)
                    ? "JPG" : format.name();
            // The name is the current millis plus "_100.PNG", e.g. 123456789_100.PNG.
            String fileName = System.currentTimeMillis() + "_" + 100 + "." + ext;
            File file = null;
            OutputStream outputStream = null;

            if (Build.VERSION.SDK_INT < 29) {
                // Without the permission it only logs, leaving file null so the failure path below
                // runs.
                if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Log.e("ImageUtils", "save to album need storage permission");
                } else {
                    File dstFile = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM), folder + "/" + fileName);
                    // file is set only when ImageUtils.save reports success; the scan broadcast
                    // additionally requires the file to exist on disk.
                    if (ImageUtils.save(bitmap, dstFile, format)) {
                        if (dstFile.exists()) {
                            // let the media scanner pick up the saved image
                            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                            intent.setData(Uri.parse("file://" + dstFile.getAbsolutePath()));
                            Utils.getApp().sendBroadcast(intent);
                        }
                        file = dstFile;
                    }
                }
            } else {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*");
                Uri uriExternal = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + folder);
                // IS_PENDING 1 keeps the row hidden from other apps until the bytes are written
                // and the flag is reset to 0 below.
                values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);
                Uri insertUri = Utils.getApp().getContentResolver().insert(uriExternal, values);
                if (insertUri != null) {
                    try {
                        outputStream = Utils.getApp().getContentResolver().openOutputStream(insertUri);
                        bitmap.compress(format, 100, outputStream);
                        // values is cleared so the update sends only IS_PENDING 0, not the name
                        // and path again.
                        values.clear();
                        values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
                        Utils.getApp().getContentResolver().update(insertUri, values, null, null);
                        file = UriUtils.uri2File(insertUri);
                    } catch (Exception e) {
                        // Any failure while writing, updating or resolving the file removes the
                        // inserted row, so no pending entry is left behind, and file stays null.
                        Utils.getApp().getContentResolver().delete(insertUri, null, null);
                        e.printStackTrace();
                    } finally {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            // Runs on both API paths, after either save attempt. A save that left file null fails
            // like a failed capture.
            if (file == null) {
                activity.dismissDialog();
                ToastUtils.showShort("图片保存失败，请重试...");
                return;
            }
            // The public album file is the source, and the private copy goes to a generated .png
            // path under /appCutAlbum.
            FileP2pUtil.copyToPrivate(UriUtils.file2Uri(file), FileUtil.generateFilePath("/appCutAlbum", ".png"));
            activity.dismissDialog();
            FunnyCutImageActivity.showSuccessDialogFor(activity);
        } else {
            // A null capture from doBackground takes this branch.
            activity.dismissDialog();
            ToastUtils.showShort("图片保存失败，请重试...");
        }
    }

    @Override
    public final void doBackground(ObservableEmitter<Bitmap> e) {
        // Renders the imageContainer view, with everything drawn inside it, into a bitmap.
        e.onNext(ImageUtils.view2Bitmap(activity.mDataBinding.imageContainer));
    }
}
