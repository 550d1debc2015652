/*
 * Joins several videos into one, starting from the clip at sVideoPath and letting the user append
 * more, reorder them and preview any one in a VideoView. mVideoSplitBeanList is the single list
 * behind the adapter, since initView hands it over as items. Additions from ChooseAlbumActivity
 * (request 100) and swaps both change this list and are followed by notifyDataSetChanged. initView
 * also sets this activity as the adapter's mergeActivity, and onViewClick handles action codes 1
 * and 2. save collects the paths in list order and passes them to VideoMergeUtil with a
 * VideoMergePreviewCallback. Static accessors expose the handler, update task and dialog to code
 * outside the class.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;

import CutoutModels.VideoSplitBean;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoSplitAdapter;
import flc.ast.databinding.ActivityVideoMergeBinding;
import listener.OnViewClickListener;
import media.MediaDurationUtil;
import videoutil.VideoMergeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoMergeActivity extends BaseAc<ActivityVideoMergeBinding> implements OnViewClickListener {

    /**
     * Must be set before launch. It becomes the first entry of the merge list and the first clip
     * in the preview.
     */
    public static String sVideoPath;
    /**
     * Index into mVideoSplitBeanList of the clip loaded in the preview. It is set when an item is
     * tapped.
     */
    private int mCurrentPlayPosition;
    private VideoSplitAdapter mVideoSplitAdapter;
    private ArrayList<VideoSplitBean> mVideoSplitBeanList;
    private Handler mHandler;
    private Dialog mDialogSuccess;

    private final Runnable mTaskUpdateTime = new UiUpdateTask(this, 4);

    // 以静态方式访问私有成员
    public static Handler getHandler(VideoMergeActivity activity) {
        return activity.mHandler;
    }

    public static Runnable getTaskUpdateTime(VideoMergeActivity activity) {
        return activity.mTaskUpdateTime;
    }

    public static void callShowSuccessDialog(VideoMergeActivity activity) {
        activity.showSuccessDialog();
    }

    public static void callStopTime(VideoMergeActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_merge;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mVideoSplitBeanList = new ArrayList<>();
        mVideoSplitAdapter = new VideoSplitAdapter();
        mVideoSplitAdapter.context = mContext;
        // The adapter holds this same list object, so changes made here show up after
        // notifyDataSetChanged.
        mVideoSplitAdapter.items = mVideoSplitBeanList;
        // The first entry is the source video, with its duration formatted as mm:ss.
        mVideoSplitBeanList.add(new VideoSplitBean(sVideoPath, TimeUtils.millis2String(MediaDurationUtil.getDuration(sVideoPath), "mm:ss")));
        mDataBinding.rvMerge.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvMerge.setAdapter(mVideoSplitAdapter);
        mHandler = new Handler();

        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(sVideoPath), "mm:ss"));
        mDataBinding.topStyle.textView.setText("视频拼接");
        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoPlaybackCompletionListener(this, 3));
        mDataBinding.videoView.setOnPreparedListener(new VideoPreparedListener(this, 3));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this, 3));
        mVideoSplitAdapter.mergeActivity = this;
        mDataBinding.topStyle.imageSecond.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.topStyle.imageFirst.setOnClickListener(new BackPressListener(this, 10));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 100 appends a clip, and onViewClick uses that
        // request code to open the picker. The new entry goes to the end, so it is merged last
        // unless moved.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                String selectVideoPath = data.getStringExtra("selectVideoPath");
                String selectVideoTime = data.getStringExtra("selectVideoTime");
                mVideoSplitBeanList.add(new VideoSplitBean(selectVideoPath, selectVideoTime));
                mVideoSplitAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivFinish) {
            save();
        } else if (id == R.id.ivPlay) {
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

    private void save() {
        // A single entry means only the source video is present, and merging needs at least two.
        // The list starts with one entry, and this class only adds to it or swaps within it.
        if (mVideoSplitBeanList.size() == 1) {
            Toast.makeText(mContext, "至少拼接两个视频", Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> mList = new ArrayList<>();
        // Paths are taken in the current list order, so swaps made with the reorder button decide
        // the merge order.
        for (VideoSplitBean videoSplitBean : mVideoSplitBeanList) {
            mList.add(videoSplitBean.path);
        }
        // The progress text starts at 0%.
        showDialog("正在拼接视频0%");
        VideoMergeUtil.INSTANCE.mergeVideos(mList, new VideoMergePreviewCallback(this));
    }

    @Override
    public void onViewClick(int actionType, View view, int pos, List<VideoSplitBean> lists) {
        switch (actionType) {
            case 1:
                // These static flags are set before startActivityForResult, so ChooseAlbumActivity
                // sees them when it starts.
                ChooseAlbumActivity.sType = 7;
                ChooseAlbumActivity.sHasPermission = true;
                ChooseAlbumActivity.sHasAgain = true;
                Intent intent = new Intent(mContext, ChooseAlbumActivity.class);
                startActivityForResult(intent, 100);
                break;
            case 2:
                // Tapping an item stops the time task and loads that clip into the preview. It
                // then shows the clip's stored duration and starts playback from the beginning.
                if (view.getId() == R.id.clMergeItem) {
                    stopTime();
                    mCurrentPlayPosition = pos;
                    mDataBinding.ivPlay.setImageResource(R.drawable.icon_video_stop);
                    mDataBinding.tvCurrentTime.setText("00:00");
                    mDataBinding.tvTotalTime.setText(mVideoSplitBeanList.get(mCurrentPlayPosition).duration);
                    mDataBinding.videoView.setVideoPath(mVideoSplitBeanList.get(mCurrentPlayPosition).path);
                    mDataBinding.videoView.start();
                    startTime();
                } else if (view.getId() == R.id.tvReplaceMergeItem) {
                    if (mVideoSplitBeanList.size() <= 1) {
                        Toast.makeText(mContext, "最少要有两个视频才能替换视频顺序", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The last item has no next neighbour to swap with. For example, with [A, B,
                    // C], pos 1 gives [A, C, B], while pos 2 is refused with a toast.
                    if (pos == mVideoSplitBeanList.size() - 1) {
                        Toast.makeText(mContext, "该视频为最后一个，无法替换视频顺序", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Collections.swap(mVideoSplitBeanList, pos, pos + 1);
                    mVideoSplitAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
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
        // Posts the shared task once, with no delay.
        mHandler.post(mTaskUpdateTime);
    }

    //停止更新任务
    private void stopTime() {
        // Removes any queued run of the shared task, and does nothing if none is queued.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any queued update task so it does not run after the screen is destroyed.
        stopTime();
    }
}
