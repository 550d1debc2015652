/*
 * Listener shared by two video jobs. It reports music-album movie making on MusicAlbumActivity and
 * reverse (upend) preview generation on VideoUpendActivity. onStart, onProgress and onSaveResult
 * drive the album dialog, the file copies and the playback restart. onSuccess and onFailure drive
 * the upend screen. Every method except onProgress casts activity to its job's class
 * unconditionally, so an instance must receive only its own job's callbacks.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.pmu.MovieMakeListener;

import videoedit.PreviewCallback;
import flc.ast.BaseAc;
import flc.ast.R;

import java.io.File;
import java.util.Date;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;

public final class VideoMakeCallback implements MovieMakeListener, PreviewCallback {
    /**
     * A value of 0 selects the music album message in onProgress; any other value selects the
     * upend message.
     */
    public final int type;
    public final BaseAc activity;

    public VideoMakeCallback(BaseAc activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onSaveResult(String savePath, boolean success) {
        MusicAlbumActivity musicActivity = (MusicAlbumActivity) activity;
        musicActivity.dismissDialog();
        if (success) {
            Date now = new Date();
            // Timestamp names the album copy, using the pattern yyyyMMddHHmmss.
            String timeStamp = TimeUtils.getSafeDateFormat("yyyyMMddHHmmss").format(now);
            // The saved movie is copied to public storage and, separately, into the private
            // /appMusicAlbum folder under the name <timestamp>.mp4.
            FileP2pUtil.copyPrivateVideoToPublic(musicActivity.mContext, savePath);
            File dir = FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/appMusicAlbum");
            // If the private folder cannot be created, the private copy, the success dialog and
            // the playback restart are all skipped, although the public copy was already made.
            if (FileUtils.createOrExistsDir(dir)) {
                String destPath = FileUtil.generateFilePathByName("/appMusicAlbum", timeStamp + ".mp4");
                File src = FileUtils.getFileByPath(savePath);
                File dst = FileUtils.getFileByPath(destPath);
                if (src != null) {
                    FileUtils.copy(src, dst);
                }
                MusicAlbumActivity.triggerSuccessDialog(musicActivity);
                // Playback restarts after saving only when the presenter has a player.
                PhotoMoviePlayer player = MusicAlbumActivity.getMoviePresenter(musicActivity).player;
                if (player != null) {
                    player.start();
                }
            }
        } else {
            ToastUtils.showShort("音乐视频保存失败，请检查网络状况");
        }
    }

    @Override
    public void onFailure() {
        // The failure toast and the dialog dismissal are posted to the main thread through
        // UiUpdateTask's default branch (type 8).
        UiUpdateTask task = new UiUpdateTask(this, 8);
        ((VideoUpendActivity) activity).runOnUiThread(task);
    }

    @Override
    public final void onProgress(int percent) {
        switch (this.type) {
            case 0:
                // For example, percent 42 shows 音乐视频制作42%.
                String msg = "音乐视频制作" + percent + "%";
                MusicAlbumActivity activity = (MusicAlbumActivity) this.activity;
                activity.showDialog(msg);
                break;
            default:
                String value = percent + "%";
                VideoUpendActivity activity2 = (VideoUpendActivity) this.activity;
                activity2.showDialog(activity2.getString(R.string.upend_progress, value));
                break;
        }
    }

    @Override
    public void onStart() {
        MusicAlbumActivity activity = (MusicAlbumActivity) this.activity;
        activity.showDialog("音乐视频制作0%");
    }

    @Override
    public void onSuccess(String path) {
        VideoUpendActivity activity = (VideoUpendActivity) this.activity;
        activity.dismissDialog();
        // Stores the reversed video path on the activity, plays it, and switches the play icon to
        // pause and the upend icon to its on image.
        VideoUpendActivity.setUpendPath(activity, path);
        activity.mDataBinding.videoView.setVideoPath(path);
        activity.mDataBinding.videoView.start();
        activity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
        VideoUpendActivity.accessStartTime(activity);
        activity.mDataBinding.ivUpend.setImageResource(R.drawable.ic_upend_on);
    }
}
