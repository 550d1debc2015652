/*
 * Previews one video at a speed picked from a five-entry list and saves a copy re-timed to that
 * speed. A tap moves the selection flags, sets mSpeed from SPEEDS, installs a
 * VideoSpeedPreparedListener built with 1 and reloads sVideoPath, so the next prepare applies the
 * speed. Playback, seeking and the time readout run through shared listener and task classes that
 * use the static accessors, and mHandler posts or removes the single mTaskUpdateTime runnable.
 * Saving passes sVideoPath and mSpeed to VideoMergeUtil.changeSpeed with a VideoSpeedCallback, and
 * onSaveComplete opens the success dialog.
 */
package flc.ast.activity;

import CutoutModels.VideoSpeedItem;

import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoSpeedAdapter;
import flc.ast.databinding.ActivityVideoSpeedBinding;
import media.MediaDurationUtil;
import videoutil.VideoMergeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays sVideoPath at the speed picked from the list, and saves a copy re-timed to that speed.
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {

    /**
     * Must be set before launch; initView reads it for the duration and the player.
     */
    public static String sVideoPath;

    /**
     * Speed of each list entry, in the order of getSpeedData.
     */
    private static final float[] SPEEDS = {0.5f, 0.75f, 1.0f, 1.5f, 2.0f};

    /**
     * Adapter of the speed list; the click handler sets the selected field of its items directly.
     */
    private VideoSpeedAdapter mVideoSpeedAdapter;
    private List<VideoSpeedItem> mVideoSpeedItems;
    /**
     * Starts on 1.0, the entry created selected.
     */
    private int mSpeedPosition = 2;
    /**
     * Rate used on the next prepare and on save; it always holds a SPEEDS entry and starts at 1.0
     * to match mSpeedPosition.
     */
    private float mSpeed = 1.0f;
    /**
     * Created in initView, so startTime and stopTime must not run before it.
     */
    private Handler mHandler;
    /**
     * One fixed instance, so stopTime can cancel exactly what startTime posted.
     */
    private final Runnable mTaskUpdateTime = new UiUpdateTask(this, 5);
    private Dialog mDialogSuccess;

    // Accessors used by the listener, task and callback classes
    public static Handler getHandler(VideoSpeedActivity activity) {
        return activity.mHandler;
    }

    public static Runnable getTaskUpdateTime(VideoSpeedActivity activity) {
        return activity.mTaskUpdateTime;
    }

    /**
     * Returns the chosen rate, e.g. 0.75f after the second entry is tapped.
     */
    public static float getSpeed(VideoSpeedActivity activity) {
        return activity.mSpeed;
    }

    public static void startTime(VideoSpeedActivity activity) {
        activity.startTime();
    }

    public static void stopTime(VideoSpeedActivity activity) {
        activity.stopTime();
    }

    /**
     * End of a successful save: shows the success dialog.
     */
    public static void onSaveComplete(VideoSpeedActivity activity) {
        activity.showSuccessDialog();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // Starts empty and is filled by getSpeedData.
        mVideoSpeedItems = new ArrayList<>();
        mVideoSpeedAdapter = new VideoSpeedAdapter();
        mDataBinding.rvSpeed.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvSpeed.setAdapter(mVideoSpeedAdapter);
        mVideoSpeedAdapter.setOnItemClickListener(this);
        mHandler = new Handler();

        mDataBinding.tvCurrentTime.setText("00:00");
        // The duration in milliseconds is shown as minutes and seconds, e.g. 65000 ms shows as
        // 01:05.
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(sVideoPath), "mm:ss"));
        mDataBinding.topStyle.textView.setText("视频变速");
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Positions playback 1 ms in; onResume repeats this each time the screen returns.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoPlaybackCompletionListener(this, 4));
        // The first prepare only sizes the seek bar; a picked speed switches to the listener that
        // applies it.
        mDataBinding.videoView.setOnPreparedListener(new VideoSpeedPreparedListener(this, 0));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this, 4));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.topStyle.imageSecond.setOnClickListener(this);
        mDataBinding.topStyle.imageFirst.setOnClickListener(new BackPressListener(this, 11));
    }

    @Override
    public void initData() {
        getSpeedData();
    }

    private void getSpeedData() {
        // Clearing first keeps a repeated call from doubling the five entries, whose order must
        // match SPEEDS.
        mVideoSpeedItems.clear();
        mVideoSpeedItems.add(new VideoSpeedItem("0.5X", false));
        mVideoSpeedItems.add(new VideoSpeedItem("0.75X", false));
        // Only 1.0X starts selected, matching mSpeedPosition 2 and mSpeed 1.0; these three must
        // change together.
        mVideoSpeedItems.add(new VideoSpeedItem("1.0X", true));
        mVideoSpeedItems.add(new VideoSpeedItem("1.5X", false));
        mVideoSpeedItems.add(new VideoSpeedItem("2.0X", false));
        mVideoSpeedAdapter.setList(mVideoSpeedItems);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old flag is cleared first, so tapping the current speed keeps it selected; e.g.
        // tapping position 4 selects 2.0X and sets mSpeed to 2.0f.
        mVideoSpeedAdapter.getItem(mSpeedPosition).selected = false;
        mVideoSpeedAdapter.getItem(position).selected = true;
        mSpeedPosition = position;
        mSpeed = SPEEDS[position];
        mVideoSpeedAdapter.notifyDataSetChanged();
        // Reloading the video prepares it again, and the prepared listener plays it at mSpeed.
        stopTime();
        // The listener must be installed before setVideoPath, because the prepare that the reload
        // causes is what calls it.
        mDataBinding.videoView.setOnPreparedListener(new VideoSpeedPreparedListener(this, 1));
        mDataBinding.videoView.setVideoPath(sVideoPath);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivFinish) {
            // Saves whatever mSpeed holds, with no check, even at 1.0.
            save();
        } else if (id == R.id.ivPlay) {
            // Toggles on the player's own state: when it is playing, pause and cancel the time
            // updates; otherwise start both. The icon switches to match.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.aabofangzhanting1);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.aabofangzhanting);
                mDataBinding.videoView.start();
                startTime();
            }
        }
    }

    private void save() {
        // VideoSpeedCallback reports the progress and hands the result to VideoCopyCallback.
        showDialog("正在变速0%");
        // The source is always sVideoPath, so each save re-times the original by the current
        // mSpeed rather than an earlier result.
        VideoMergeUtil.INSTANCE.changeSpeed(sVideoPath, mSpeed, new VideoSpeedCallback(this));
    }

    private void showSuccessDialog() {
        mDialogSuccess = new Dialog(mContext, R.style.DialogStyle);
        // Inflated without a parent, so the layout root's size parameters are not applied; the
        // width is set on the window below instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_vide_success_layout, null);
        mDialogSuccess.setContentView(view);
        Window win = mDialogSuccess.getWindow();
        win.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = win.getAttributes();
        // 60% of the screen width, e.g. 1080 px gives 648 px.
        lp.width = (int) (dm.widthPixels * 0.6);
        win.setAttributes(lp);
        mDialogSuccess.show();
    }

    private void startTime() {
        // Posts mTaskUpdateTime once to mHandler's thread.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes any pending post of mTaskUpdateTime, and does nothing when none is queued.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen moves playback back to 1 ms, as initView does.
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending update so it cannot run after the activity is destroyed.
        stopTime();
    }
}
