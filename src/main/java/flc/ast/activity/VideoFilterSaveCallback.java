/*
 * Saves the filtered video of VideoFilterActivity. doBackground copies the file at getFilteredPath
 * to public storage, deletes the /appPrivateAlbum path and emits the public Uri. accept then
 * closes the dialog, copies that Uri into a new .mp4 under /appVideoAlbum and shows the success
 * dialog.
 */
package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoFilterSaveCallback implements RxUtil.Callback<Uri> {
    public final VideoFilterActivity activity;

    public VideoFilterSaveCallback(VideoFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<Uri> emitter) {
        // The copy runs before the delete, so if the filtered file sits under /appPrivateAlbum it
        // is read before that path is removed.
        Uri uri = FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, VideoFilterActivity.getFilteredPath(activity));
        FileUtils.delete(FileUtils.getFileByPath("/" + "appPrivateAlbum"));
        // The Uri is emitted last, after the call on /appPrivateAlbum.
        emitter.onNext(uri);
    }

    @Override
    public final void accept(Uri uri) {
        activity.dismissDialog();
        FileP2pUtil.copyToPrivate(uri, FileUtil.generateFilePath("/appVideoAlbum", ".mp4"));
        VideoFilterActivity.showSuccessDialog(activity);
    }
}
