/*
 * Second stage of saving a clip preview. doBackground copies the preview output to public storage.
 * accept then copies the returned Uri into a new .mp4 under /appVideoAlbum, closes the activity's
 * dialog, shows the success dialog and finally deletes the output file.
 */
package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoClipsSaveCallback implements RxUtil.Callback<Uri> {
    public final VideoClipsPreviewCallback owner;
    public final String path;

    public VideoClipsSaveCallback(VideoClipsPreviewCallback owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void doBackground(ObservableEmitter<Uri> emitter) {
        // Must emit exactly one Uri, which accept receives.
        emitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(owner.activity.mContext, path));
    }

    @Override
    public final void accept(Uri uri) {
        FileP2pUtil.copyToPrivate(uri, FileUtil.generateFilePath("/appVideoAlbum",".mp4"));
        owner.activity.dismissDialog();
        VideoClipsActivity.callShowSuccessDialog(owner.activity);
        // The output file is removed only after it was copied out in doBackground and that copy
        // was saved into the album.
        FileUtils.delete(path);
    }
}
