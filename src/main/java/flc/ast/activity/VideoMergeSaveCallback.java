/*
 * Second stage of saving a merge. doBackground copies the merged output at path to public storage.
 * accept then closes the dialog, copies the returned Uri into a new .mp4 under /appVideoAlbum,
 * shows the success dialog and deletes the merged output.
 */
package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoMergeSaveCallback implements RxUtil.Callback<Uri> {
    public final VideoMergePreviewCallback owner;
    public final String path;

    public VideoMergeSaveCallback(VideoMergePreviewCallback owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void doBackground(ObservableEmitter<Uri> emitter) {
        // Must emit a single Uri, which accept receives.
        emitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(owner.activity.mContext, path));
    }

    @Override
    public final void accept(Uri videoUri) {
        owner.activity.dismissDialog();
        FileP2pUtil.copyToPrivate(videoUri, FileUtil.generateFilePath("/appVideoAlbum", ".mp4"));
        VideoMergeActivity.callShowSuccessDialog(owner.activity);
        // The merged output is removed last, after its public copy has been saved into the album.
        FileUtils.delete(path);
    }
}
