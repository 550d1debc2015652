/*
 * Lets the user type a subtitle, pick its colour and burn it into the video at the static path
 * sVideoPath. The clip is previewed in a VideoView with a play button, seek bar and time labels.
 * initView wires the preview and listeners, and initData fills the colour strip and attaches a
 * text watcher. Static accessors expose the typed text, video size, update task and dialog to code
 * outside the class. Adding text shows the sticker view with mContent, and a colour tap restyles
 * it. Saving renders the sticker to a PNG, overlays it on the video with EpEditor and hands the
 * result to EditorExecuteListener.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import CutoutModels.SubtitleBean;
import callback.EditorExecuteListener;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoSubtitleAdapter;
import flc.ast.databinding.ActivityVideoFontBinding;
import media.MediaDurationUtil;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;

public class VideoFontActivity extends BaseAc<ActivityVideoFontBinding> {

    /**
     * Must be set before the activity starts. initView reads it for the duration label and the
     * preview, and save reads it as the source video.
     */
    public static String sVideoPath;
    private VideoSubtitleAdapter mVideoFontAdapter;
    private Handler mHandler;
    private Dialog mDialogSuccess;
    private List<SubtitleBean> mSubtitleBeans;

    /**
     * Size of the overlay drawn in save. Both values stay 0 until setVideoWidth and setVideoHeight
     * are called.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Subtitle text, written through setContent; null until then.
     */
    private String mContent;
    /**
     * Index of the selected colour. It starts at 0 to match the first colour, which getColorData
     * adds already selected.
     */
    private int mFontPos = 0;

    /**
     * A single Runnable instance, so stopTime can remove exactly what startTime posted.
     */
    private final Runnable mTaskUpdateTime = new UiUpdateTask(this, 3);

    // 以静态方式访问私有成员
    public static Handler getHandler(VideoFontActivity activity) {
        return activity.mHandler;
    }

    public static Runnable getTaskUpdateTime(VideoFontActivity activity) {
        return activity.mTaskUpdateTime;
    }

    public static void setContent(VideoFontActivity activity, String mContent) {
        activity.mContent = mContent;
    }

    public static void setVideoHeight(VideoFontActivity activity, int videoHeight) {
        activity.videoHeight = videoHeight;
    }

    public static void setVideoWidth(VideoFontActivity activity, int videoWidth) {
        activity.videoWidth = videoWidth;
    }

    public static void callShowSuccessDialog(VideoFontActivity activity) {
        activity.showSuccessDialog();
    }

    public static void callStopTime(VideoFontActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_font;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mSubtitleBeans = new ArrayList<>();
        mVideoFontAdapter = new VideoSubtitleAdapter();
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvColor.setAdapter(mVideoFontAdapter);
        // Bound to the looper of the thread running initView. startTime posts to it and stopTime
        // removes from it.
        mHandler = new Handler();


        mDataBinding.tvCurrentTime.setText("00:00");
        // Total length of the source file, formatted as mm:ss. The current-time label starts at
        // 00:00.
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(sVideoPath), "mm:ss"));
        mDataBinding.topStyle.textView.setText("视频字幕");
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Seeks to 1 ms so the preview sits at the start before playback. onResume repeats this.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoPlaybackCompletionListener(this, 2));
        mDataBinding.videoView.setOnPreparedListener(new VideoPreparedListener(this, 2));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this, 2));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivAddFont.setOnClickListener(this);
        mDataBinding.topStyle.imageSecond.setOnClickListener(this);
        mVideoFontAdapter.setOnItemClickListener(this);
        mDataBinding.textStickerView.setVisibility(View.GONE);
        mDataBinding.topStyle.imageFirst.setOnClickListener(new BackPressListener(this, 9));
    }

    @Override
    public void initData() {
        getColorData();
        mDataBinding.etContent.addTextChangedListener(new VideoFontTextWatcher(this));
    }

    private void getColorData() {
        // Twelve colours, with only the first marked selected, which keeps the initial mFontPos of
        // 0 in step with the adapter.
        mSubtitleBeans.add(new SubtitleBean("#FFFFFF", true));
        mSubtitleBeans.add(new SubtitleBean("#000000", false));
        mSubtitleBeans.add(new SubtitleBean("#FFA1A1", false));
        mSubtitleBeans.add(new SubtitleBean("#FFC055", false));
        mSubtitleBeans.add(new SubtitleBean("#F9F746", false));
        mSubtitleBeans.add(new SubtitleBean("#94C087", false));
        mSubtitleBeans.add(new SubtitleBean("#6DDAD9", false));
        mSubtitleBeans.add(new SubtitleBean("#4475CF", false));
        mSubtitleBeans.add(new SubtitleBean("#3664B2", false));
        mSubtitleBeans.add(new SubtitleBean("#7432C1", false));
        mSubtitleBeans.add(new SubtitleBean("#871B92", false));
        mSubtitleBeans.add(new SubtitleBean("#C3C3C3", false));
        mVideoFontAdapter.setList(mSubtitleBeans);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivFinish) {
            save();
        } else if (id == R.id.tvContentAddFont) {
            mDataBinding.textStickerView.setVisibility(View.VISIBLE);
            // Null or empty text is replaced by three spaces, and the replacement is stored back
            // in mContent, so the sticker never receives an empty string.
            if (mContent == null || mContent.equals("")) {
                mContent = "   ";
            }
            mDataBinding.textStickerView.setText(mContent);
        } else if (id == R.id.ivPlay) {
            // Toggles playback. Pausing stops the time task and starting posts it, and the icon
            // follows the new state.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.icon_video_play);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.icon_video_stop);
                mDataBinding.videoView.start();
                startTime();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old selection before setting the new one. For example, with mFontPos 0 and a
        // tap on position 3, item 0 is cleared and item 3 selected. mFontPos then becomes 3 and
        // #FFC055 is applied to the sticker.
        mVideoFontAdapter.getItem(mFontPos).selected = false;
        mVideoFontAdapter.getItem(position).selected = true;
        mFontPos = position;
        // A full refresh, so both the old and the new item redraw.
        mVideoFontAdapter.notifyDataSetChanged();
        mDataBinding.textStickerView.setTextColor(Color.parseColor(mVideoFontAdapter.getItem(mFontPos).color));
    }

    private void save() {
        showDialog("正在添加字幕中...");
        // The help box is hidden first so it is not captured in the bitmap rendered next.
        mDataBinding.textStickerView.setShowHelpBox(false);
        Bitmap bp = ImageUtils.view2Bitmap(mDataBinding.textStickerView);
        // The PNG goes to a newly generated path under /image, and that file is the source for the
        // overlay below.
        String path = FileUtil.generateFilePath("/image", ".png");
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        ImageUtils.save(bp, FileUtils.getFileByPath(path), format);
        // Places the PNG at the top-left corner and sizes it to videoWidth by videoHeight, so both
        // must already hold the video's size.
        EpDraw epDraw = new EpDraw(path, 0, 0, videoWidth, videoHeight, false);
        epDraw.setRotate(0);
        // The output is a new .mp4 under /videoEdit. The source file at sVideoPath is passed to
        // EpVideo only as input.
        String outputPath = FileUtil.generateFilePath("/videoEdit", ".mp4");
        EpVideo epVideo = new EpVideo(sVideoPath);
        epVideo.addDraw(epDraw);
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outputPath);
        // The outcome is handed to EditorExecuteListener together with the output path and action
        // code 14.
        EpEditor.exec(epVideo, outputOption, new EditorExecuteListener(this, outputPath, 14, false));
    }

    private void showSuccessDialog() {
        mDialogSuccess = new Dialog(mContext, R.style.DialogStyle);
        View attachView = LayoutInflater.from(mContext).inflate(R.layout.dialog_success, null);
        mDialogSuccess.setContentView(attachView);
        Window window = mDialogSuccess.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Dialog width is 60% of the screen width, truncated; for example, 1080 px gives 648 px.
        params.width = (int) (dm.widthPixels * 0.6);
        window.setAttributes(params);
        mDialogSuccess.show();
    }

    //开始更新任务
    private void startTime() {
        // Posts the task once, with no delay.
        mHandler.post(mTaskUpdateTime);
    }

    //停止更新任务
    private void stopTime() {
        // Removes any queued run of the task, and does nothing if none is queued.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
