/*
 * Previews a video, toggles playback between it and a reversed copy, and saves whichever is
 * selected. The first toggle starts EpEditor.reverse into a generated path, and mUpendPath, set
 * only through setUpendPath, holds the reversed file. Once mUpendPath is set, later toggles just
 * switch files without reversing again. mClickUpend and mUpend hold the toggle state, and save
 * reads mUpend. Listener classes reach the handler, the timer task and the path through the static
 * accessors.
 */
package flc.ast.activity;

import common.ReverseCallback;

import VideoHandle.EpEditor;

import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoUpendBinding;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.WorkPathUtil;

import media.MediaDurationUtil;
import videoutil.VideoMergeUtil;
import videoedit.VideoReverser;

public class VideoUpendActivity extends BaseAc<ActivityVideoUpendBinding> {
    /**
     * Must be set before the activity starts; it is both the original that plays first and the
     * source of the reversal.
     */
    public static String sVideoPath;

    private Handler mHandler;

    /**
     * 定时更新任务
     */
    private final Runnable mTaskUpdateTime = new UiUpdateTask(this, 7);

    /**
     * The two flags always hold opposite values: mClickUpend true means the next toggle selects
     * the reversed video, and mUpend true means the reversed video is selected, which save reads.
     */
    private boolean mClickUpend;
    private boolean mUpend;
    /**
     * Null until set through setUpendPath; once set, toggling reuses this file instead of
     * reversing again.
     */
    private String mUpendPath;

    private Dialog mDialogSuccess;

    /**
     * 供监听类访问的方法
     */
    public static Handler getHandler(VideoUpendActivity activity) {
        return activity.mHandler;
    }

    public static Runnable getTaskUpdateTime(VideoUpendActivity activity) {
        return activity.mTaskUpdateTime;
    }

    public static void setUpendPath(VideoUpendActivity activity, String mUpendPath) {
        activity.mUpendPath = mUpendPath;
    }

    public static void accessStartTime(VideoUpendActivity activity) {
        activity.startTime();
    }

    public static void accessStopTime(VideoUpendActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_upend;
    }

    @Override
    public void initView() {
        // Starts on the original video, with the toggle ready to switch to the reversed one.
        mClickUpend = true;
        mUpend = false;
        mHandler = new Handler();
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(sVideoPath), "mm:ss"));
        mDataBinding.topStyle.textView.setText("视频倒放");
        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        //设置视频播放结束监听回调
        mDataBinding.videoView.setOnCompletionListener(new VideoPlaybackCompletionListener(this, 6));
        //设置视频准备完成监听回调
        mDataBinding.videoView.setOnPreparedListener(new VideoPreparedListener(this, 5));
        //设置seekBar监听
        mDataBinding.seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this, 6));
        //设置点击监听
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivUpend.setOnClickListener(this);
        mDataBinding.topStyle.imageSecond.setOnClickListener(this);
        // 13 is not a listed case in BackPressListener, so its default branch casts to this class.
        mDataBinding.topStyle.imageFirst.setOnClickListener(new BackPressListener(this, 13));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPlay:
                //播放或者暂停视频
                if (mDataBinding.videoView.isPlaying()) {
                    //点击暂停视频
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    //点击播放视频
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivUpend:
                // Each branch sets both flags, so repeated taps alternate between the reversed and
                // the original video.
                if (mClickUpend) {
                    mClickUpend = false;
                    // mUpend becomes true before a new reversal finishes, so a save in that window
                    // finds mUpendPath null and does nothing.
                    mUpend = true;
                    if (mUpendPath != null) {
                        mDataBinding.videoView.setVideoPath(mUpendPath);
                        mDataBinding.videoView.start();
                        mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
                        startTime();
                        mDataBinding.ivUpend.setImageResource(R.drawable.ic_upend_on);
                    } else {
                        // The progress dialog opens with 0% filled into the upend_progress string.
                        showDialog(getString(R.string.upend_progress, "0%"));
                        VideoReverser reverser = VideoMergeUtil.videoReverser;
                        String videoPath = VideoUpendActivity.sVideoPath;
                        VideoMakeCallback callback = new VideoMakeCallback(this, 1);
                        // The output path is generated from the source video's path.
                        String outputPath = WorkPathUtil.generateVideoFilePath(videoPath);
                        EpEditor.reverse(videoPath, outputPath, true, true, new ReverseCallback(24, reverser, callback, outputPath));
                    }
                } else {
                    // Switching back reloads the original file and restarts it from the beginning,
                    // with the play icon and the timer as when it plays.
                    mUpend = false;
                    mClickUpend = true;
                    mDataBinding.videoView.setVideoPath(sVideoPath);
                    mDataBinding.videoView.start();
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
                    startTime();
                    mDataBinding.ivUpend.setImageResource(R.drawable.ic_upend);
                }
                break;
            case R.id.ivFinish:
                save();
                break;
        }
    }

    /**
     * 开始计时
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * 停止计时
     */
    private void stopTime() {
        // Removes any pending run of the timer task; accessStopTime lets listeners call this.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * 存储
     */
    private void save() {
        if (mUpend) {
            // A reversed selection with no finished file saves nothing and shows no dialog.
            if (mUpendPath != null) {
                // Saving copies the file to public storage first, then copies that public copy
                // into a newly generated path under /appVideoAlbum.
                Uri saveFilePath = FileP2pUtil.copyPrivateVideoToPublic(mContext, mUpendPath);
                String fileDir = FileUtil.generateFilePath("/appVideoAlbum", ".mp4");
                FileP2pUtil.copyToPrivate(saveFilePath, fileDir);
                showSuccessDialog();
            }
        } else {
            // With the original selected, the unchanged source video is saved the same way.
            Uri saveFilePath = FileP2pUtil.copyPrivateVideoToPublic(mContext, sVideoPath);
            String fileDir = FileUtil.generateFilePath("/appVideoAlbum", ".mp4");
            FileP2pUtil.copyToPrivate(saveFilePath, fileDir);
            showSuccessDialog();
        }
    }

    /**
     * Uses the same layout as the sticker screen's success dialog: a new centred dialog at 60% of
     * screen width, for example 432 px on a 720 px wide screen.
     */
    private void showSuccessDialog() {
        mDialogSuccess = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_vide_success_layout, null);

        mDialogSuccess.setContentView(inflate);
        Window dialogWindow = mDialogSuccess.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.6);
        dialogWindow.setAttributes(p);
        mDialogSuccess.show();
    }
}
