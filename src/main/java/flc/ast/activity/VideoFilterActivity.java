/*
 * Previews one video and renders filtered copies of it. A tap in the horizontal filter list moves
 * the selection, pauses the preview and has EpEditor write the source, with the matching FILTERS
 * string, to a new .mp4 while a progress dialog that cannot be cancelled stays up. An
 * EditorExecuteListener receives the output path. Playback, seeking and the time readout run
 * through shared listener and task classes that reach this activity's private state through the
 * static accessors, and mHandler posts or removes the single mTaskUpdateTime runnable. Saving
 * needs mFilteredPath to be set, then runs VideoFilterSaveCallback through RxUtil.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.pmu.bean.FilterItem;
import com.stark.pmu.bean.FilterType;

import callback.EditorExecuteListener;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MusicFilterAdapter;
import flc.ast.databinding.ActivityVideoFilterBinding;
import media.MediaDurationUtil;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Plays sVideoPath; a filter picked from the list renders a filtered copy through EpEditor, which
 * then plays, and save copies that copy into the albums.
 */
public class VideoFilterActivity extends BaseAc<ActivityVideoFilterBinding> {

    /**
     * Must be set before launch; initView reads it for the duration, the player and the filter
     * source.
     */
    public static String sVideoPath;

    /**
     * FFmpeg filter of each list entry, in the order of getFilterData.
     */
    private static final String[] FILTERS = {
            "null",
            "hue=s=0",
            "noise=alls=40:allf=t",
            "smartblur=lr=3:ls=0.8",
            "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131",
            "curves=preset=strong_contrast",
            "edgedetect=mode=colormix",
            "eq=saturation=2:contrast=1.2",
            "eq=saturation=0.6:brightness=0.05",
            "eq=saturation=0.3"
    };

    /**
     * Adapter of the filter list; the click handler flips the selected flags of its items and
     * redraws it.
     */
    private MusicFilterAdapter mFilterAdapter;
    private List<FilterItem> mFilterBeanList;
    /**
     * Index of the selected entry, used for both the list and FILTERS; it starts at 0, the first
     * entry getFilterData builds.
     */
    private int mFilterPosition = 0;
    /**
     * Created in initView, so startTime and stopTime must not run before initView or they
     * dereference null.
     */
    private Handler mHandler;
    /**
     * One fixed instance, so removeCallbacks in stopTime cancels exactly what startTime posted.
     */
    private final Runnable mTaskUpdateTime = new UiUpdateTask(this, 2);
    /**
     * Created in initData and reused for every render; getDialog returns it so the callback
     * classes can reach it.
     */
    private ProgressDialog mDialog;
    /**
     * Replaced by a new Dialog on every call to showSuccessDialog, so only the latest one is kept.
     */
    private Dialog mDialogSuccess;
    /**
     * The last filtered copy; null until a filter has been rendered.
     */
    private String mFilteredPath;

    // Accessors used by the listener, task and callback classes
    public static Handler getHandler(VideoFilterActivity activity) {
        return activity.mHandler;
    }

    public static Runnable getTaskUpdateTime(VideoFilterActivity activity) {
        return activity.mTaskUpdateTime;
    }

    public static Dialog getDialog(VideoFilterActivity activity) {
        return activity.mDialog;
    }

    public static String getFilteredPath(VideoFilterActivity activity) {
        return activity.mFilteredPath;
    }

    /**
     * Records a rendered copy; once it is non-null, save goes on to the saving dialog instead of
     * the toast.
     */
    public static void setFilteredPath(VideoFilterActivity activity, String filteredPath) {
        activity.mFilteredPath = filteredPath;
    }

    public static void startTime(VideoFilterActivity activity) {
        activity.startTime();
    }

    public static void stopTime(VideoFilterActivity activity) {
        activity.stopTime();
    }

    /**
     * Forwards to the private showSuccessDialog, which builds a fresh dialog each time.
     */
    public static void showSuccessDialog(VideoFilterActivity activity) {
        activity.showSuccessDialog();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_filter;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // Starts empty and is filled by getFilterData.
        mFilterBeanList = new ArrayList<>();
        mFilterAdapter = new MusicFilterAdapter();
        // Horizontal, not reversed, so the filters scroll sideways from the first entry.
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        // Registers the activity itself as the item-click listener.
        mFilterAdapter.setOnItemClickListener(this);
        // Bound to the thread that runs initView, so every post of mTaskUpdateTime runs there.
        mHandler = new Handler();

        mDataBinding.tvCurrentTime.setText("00:00");
        // The duration in milliseconds is shown as minutes and seconds, e.g. 125000 ms shows as
        // 02:05.
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(sVideoPath), "mm:ss"));
        mDataBinding.topStyle.textView.setText("视频滤镜");
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Positions playback 1 ms in; onResume repeats this each time the screen returns.
        mDataBinding.videoView.seekTo(1);
        // The shared listener classes get this activity so they can reach its handler, task and
        // dialog through the static accessors.
        mDataBinding.videoView.setOnCompletionListener(new VideoPlaybackCompletionListener(this, 1));
        mDataBinding.videoView.setOnPreparedListener(new VideoPreparedListener(this, 1));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this, 1));
        // Both the play button and the bar's second icon go to the activity; onClickCallback tells
        // them apart by view id.
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.topStyle.imageSecond.setOnClickListener(this);
        mDataBinding.topStyle.imageFirst.setOnClickListener(new BackPressListener(this, 8));
    }

    @Override
    public void initData() {
        // With both cancel options off, neither back nor a touch outside closes it, so only code
        // can dismiss it.
        mDialog = new ProgressDialog(this);
        mDialog.setMessage("正在添加滤镜...");
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        getFilterData();
    }

    private void getFilterData() {
        // Clearing first keeps a repeated call from doubling the ten entries.
        mFilterBeanList.clear();
        // This order must match FILTERS, because a click's position indexes both; e.g. position 1
        // is the GRAY entry and renders with hue=s=0.
        mFilterBeanList.add(new FilterItem(R.drawable.ic_filter_none, "无", FilterType.NONE));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_filter_gray, "黑白", FilterType.GRAY));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_filter_snow, "下雪", FilterType.SNOW));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_filter_watercolor, "水彩", FilterType.KUWAHARA));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_filter_retro, "复古", FilterType.LUT1));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_filter_ink, "油墨", FilterType.LUT2));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_filter_cameo, "石雕", FilterType.CAMEO));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_filter_strong, "浓烈", FilterType.LUT3));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_filter_elegant, "淡雅", FilterType.LUT5));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_filter_reduce, "减色", FilterType.LUT4));
        // Marks the current selection only after the list is built; with mFilterPosition at 0 that
        // is the first entry.
        mFilterBeanList.get(mFilterPosition).setSelected(true);
        mFilterAdapter.setList(mFilterBeanList);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old highlight is cleared before the new one is set, so tapping the entry already
        // selected leaves it selected; the whole list is then redrawn.
        mFilterAdapter.getItem(mFilterPosition).setSelected(false);
        mFilterAdapter.getItem(position).setSelected(true);
        mFilterPosition = position;
        mFilterAdapter.notifyDataSetChanged();
        // The preview stops while the copy renders; VideoFilterRunnable plays the copy when done.
        mDataBinding.videoView.pause();
        stopTime();
        mDialog.show();
        // A new path is generated for each render and passed to both the output option and the
        // listener.
        String outputPath = FileUtil.generateFilePath("/videoEdit", ".mp4");
        // The source is always sVideoPath, never the last copy, so filters never stack; position 0
        // applies the pass-through null filter but still renders a copy.
        EpVideo epVideo = new EpVideo(sVideoPath);
        epVideo.addFilter(FILTERS[position]);
        // EditorExecuteListener gets this activity and outputPath so it can act on the finished
        // copy.
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), new EditorExecuteListener(this, outputPath, 13, false));
    }

    @Override
    public void onClickCallback(View v) {
        // Dispatch by view id; a click with any other id does nothing.
        int id = v.getId();
        if (id == R.id.ivFinish) {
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
        // Only a rendered copy is saved.
        if (mFilteredPath == null) {
            Toast.makeText(mContext, "请先选择滤镜", Toast.LENGTH_SHORT).show();
            return;
        }
        // The saving dialog is shown first; VideoFilterSaveCallback then receives this activity
        // and is run through RxUtil.create.
        showDialog("正在保存中...");
        RxUtil.create(new VideoFilterSaveCallback(this));
    }

    private void showSuccessDialog() {
        mDialogSuccess = new Dialog(mContext, R.style.DialogStyle);
        // Inflated without a parent, so the layout root's own size parameters are not applied; the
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
