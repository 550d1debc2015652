/*
 * Trims the video at the static path sVideoPath, which must be set before the activity starts. A
 * VideoView plays the file with play/pause and a seek bar, while a track view in clip mode reports
 * slider moves that store the trim start and end. The finish button sends those bounds to
 * VideoMergeUtil.clipVideo, and a VideoClipsPreviewCallback receives the result. The
 * mTaskUpdateTime runnable is posted when playback starts and removed on pause and on destroy.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoClipsBinding;

import listener.ClipVideoListener;
import media.MediaDurationUtil;
import videoutil.VideoMergeUtil;

public class VideoClipsActivity extends BaseAc<ActivityVideoClipsBinding> implements ClipVideoListener {
    /**
     * These bounds are written only by the left and right clip slider callbacks and stay 0 until a
     * slider moves.
     */
    private long tailorStartTime;
    private long tailorEndTime;
    /**
     * This path is read once in initView for the duration, the track view and the player.
     */
    public static String sVideoPath;
    private Handler mHandler;
    private final Runnable mTaskUpdateTime = new UiUpdateTask(this, 1);
    private Dialog mDialogSuccess;

    @Override
    public int onCreate() {
        return R.layout.activity_video_clips;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.topStyle.imageFirst.setOnClickListener(new BackPressClickListener(this, 0));

        mHandler = new Handler();

        mDataBinding.tvCurrentTime.setText("00:00");
        // The total duration is shown as mm:ss, so 65000 becomes "01:05".
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(sVideoPath), "mm:ss"));

        mDataBinding.topStyle.textView.setText("视频裁剪");
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.getClipVideoTrackView().setBorderColor(Color.parseColor("#6158EF"));

        mDataBinding.trackView.a(MediaDurationUtil.getDuration(sVideoPath), MediaDurationUtil.getDuration(sVideoPath), sVideoPath);
        mDataBinding.trackView.setClipVideoListener(this);

        mDataBinding.videoView.setVideoPath(sVideoPath);

        // Playback is positioned at 1 ms before it starts; onResume repeats this when the screen
        // returns.
        mDataBinding.videoView.seekTo(1);

        mDataBinding.videoView.setOnCompletionListener(new VideoPlaybackCompletionListener(this, 0));

        mDataBinding.videoView.setOnPreparedListener(new VideoPreparedListener(this, 0));

        mDataBinding.seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this, 0));

        // A view keeps only one click listener, so this replaces the listener set at the start of
        // initView.
        mDataBinding.topStyle.imageFirst.setOnClickListener(new BackPressClickListener(this, 1));
        mDataBinding.topStyle.imageSecond.setOnClickListener(this);
        mDataBinding.playIv.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivFinish:
                save();
                break;

            case R.id.playIv:
                // The icon, the player state and the time-update task are switched together, so
                // the task runs only while playing.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.playIv.setImageResource(R.drawable.ic_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.playIv.setImageResource(R.drawable.ic_pause);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
        }
    }

    // Accessors used by the listener and task classes
    public static Handler getHandler(VideoClipsActivity activity) {
        return activity.mHandler;
    }

    public static Runnable getTaskUpdateTime(VideoClipsActivity activity) {
        return activity.mTaskUpdateTime;
    }


    public static void callShowSuccessDialog(VideoClipsActivity activity) {
        activity.showSuccessDialog();
    }

    public static void callStopTime(VideoClipsActivity activity) {
        activity.stopTime();
    }

    private void save() {
        // Both bounds at 0 means no clip slider has moved yet, so the user is asked to drag the
        // trim bar first.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            Toast.makeText(mContext, "请先拖动底部裁剪条，对视频先进行裁剪", Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress dialog opens before clipping starts; the callback built with this activity
        // receives the clip's result.
        showDialog("视频预览中0%");
        VideoMergeUtil.INSTANCE.clipVideo(sVideoPath, tailorStartTime, tailorEndTime, new VideoClipsPreviewCallback(this));
    }

    private void showSuccessDialog() {
        mDialogSuccess = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_vide_success_layout, null);
        mDialogSuccess.setContentView(view);
        Window win = mDialogSuccess.getWindow();
        win.setGravity(Gravity.CENTER);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = win.getAttributes();

        lp.width = (int) (dm.widthPixels * 0.6);

        win.setAttributes(lp);
        mDialogSuccess.show();
    }

    private void startTime() {
        // Posting without a delay runs the update on the next pass of the Handler's looper.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The update task is removed so it does not run after the activity is destroyed.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }

    /**
     * The split and crop callbacks do nothing; only the clip slider callbacks below store trim
     * bounds.
     */
    @Override
    public void splitFirstSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void splitSecondSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void clipLeftSliderChange(long l, long l1, long l2, long l3, long l4) {
        // The second and third arguments become the start and end, so sliders reporting 2000 and
        // 8000 give a clip from 2000 to 8000. The other arguments are ignored.
        tailorStartTime = l1;
        tailorEndTime = l2;
    }

    @Override
    public void clipRightSliderChange(long l, long l1, long l2, long l3, long l4) {
        // The right slider stores the same pair as the left one, so whichever slider moved last
        // sets both bounds.
        tailorStartTime = l1;
        tailorEndTime = l2;
    }

    @Override
    public void cropFirstLeftSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void cropFirstRightSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void cropSecondLeftSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void cropSecondRightSliderChange(long l, long l1, long l2, long l3, long l4) {

    }
}
