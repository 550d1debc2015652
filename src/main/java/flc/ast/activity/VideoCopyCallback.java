package flc.ast.activity;

import android.net.Uri;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.blankj.utilcode.util.FileUtils;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

// Publishes the processed video in the background, then stores a private copy and removes the source file.
public final class VideoCopyCallback implements RxUtil.Callback<Uri> {

    public final VideoSpeedCallback callback;
    public final String filePath;

    public VideoCopyCallback(VideoSpeedCallback callback, String filePath) {
        this.callback = callback;
        this.filePath = filePath;
    }

    @Override
    public final void doBackground(ObservableEmitter<Uri> observableEmitter) {
        // Runs in the background; the Uri returned here is what accept later receives.
        observableEmitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(callback.activity.mContext, this.filePath));
    }

    @Override
    public final void accept(Uri uri) {
        callback.activity.dismissDialog();
        // The private copy is taken from the Uri published in doBackground, so this step must run
        // after it; the file name comes from generateFilePath under "/appVideoAlbum".
        FileP2pUtil.copyToPrivate(uri, FileUtil.generateFilePath("/appVideoAlbum", ".mp4"));
        VideoSpeedActivity.onSaveComplete(callback.activity);
        FileUtils.delete(this.filePath);
    }
}
