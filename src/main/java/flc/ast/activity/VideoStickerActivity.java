/*
 * Previews a video, lets the user place one of eight built-in stickers on an overlay, and burns
 * the chosen sticker into a new video file. initView wires up the video view, the seek bar and the
 * horizontal sticker list, and initData builds the progress dialog and fills the list. Tapping a
 * sticker adds it to the overlay and remembers its resource. The finish action writes that
 * resource to a PNG, takes position and angle from the overlay's sticker bank, and passes both to
 * EpEditor with a newly generated output path. Helper listener classes reach private state only
 * through the static accessors.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoStickerAdapter;
import flc.ast.databinding.ActivityVideoStickerBinding;

import callback.EditorExecuteListener;
import media.MediaDurationUtil;
import CutoutModels.StickerBean2;
import sticker.StickerItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.ViewUtil;

public class VideoStickerActivity extends BaseAc<ActivityVideoStickerBinding> {

    /**
     * Must be set before the activity starts, since initView reads it; after a first save,
     * showVideoSticker replaces it with the previous output, so each further save builds on the
     * last result.
     */
    public static String sVideoPath;

    private List<StickerBean2> mVideoStickerBeans;
    private VideoStickerAdapter mVideoStickerAdapter;

    /**
     * Set during a save from the last entry of the overlay's sticker bank, together with
     * rotateAngle.
     */
    private StickerItem item;
    /**
     * Video frame size, filled in through the static setters; a save maps the overlay rectangle
     * with these values, so they need to be set before the finish action runs.
     */
    private int videoWidth, videoHeight;
    private float rotateAngle;

    private Handler mHandler;
    /**
     * 定时更新任务
     */
    private final Runnable mTaskUpdateTime = new UiUpdateTask(this, 6);

    private ProgressDialog mProgressDialog;

    /**
     * 视频加水印返回的路径
     */
    private String addStickerPath;

    /**
     * Resource id of the most recently tapped sticker; it stays null until a list item is tapped,
     * and the finish action refuses to save while it is null.
     */
    private Integer clickSticker;

    private Dialog mDialogSuccess;

    /**
     * 供监听类访问的方法
     */
    public static String getAddStickerPath(VideoStickerActivity activity) {
        return activity.addStickerPath;
    }

    public static Handler getHandler(VideoStickerActivity activity) {
        return activity.mHandler;
    }

    public static ProgressDialog getProgressDialog(VideoStickerActivity activity) {
        return activity.mProgressDialog;
    }

    public static Runnable getTaskUpdateTime(VideoStickerActivity activity) {
        return activity.mTaskUpdateTime;
    }

    public static void setVideoHeight(VideoStickerActivity activity, int videoHeight) {
        activity.videoHeight = videoHeight;
    }

    public static void setVideoWidth(VideoStickerActivity activity, int videoWidth) {
        activity.videoWidth = videoWidth;
    }

    public static void accessShowSuccessDialog(VideoStickerActivity activity) {
        activity.showSuccessDialog();
    }

    public static void accessStopTime(VideoStickerActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_sticker;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mVideoStickerBeans = new ArrayList<>();
        mVideoStickerAdapter = new VideoStickerAdapter();
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvSticker.setAdapter(mVideoStickerAdapter);
        mHandler = new Handler();
        mDataBinding.tvCurrentTime.setText("00:00");
        // Shows the duration in milliseconds as minutes and seconds; for example, 95000 ms shows
        // as 01:35.
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaDurationUtil.getDuration(sVideoPath), "mm:ss"));
        mDataBinding.topStyle.textView.setText("视频贴纸");
        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        //设置视频播放结束监听回调
        mDataBinding.videoView.setOnCompletionListener(new VideoPlaybackCompletionListener(this, 5));
        //设置视频准备完成监听回调
        mDataBinding.videoView.setOnPreparedListener(new VideoPreparedListener(this, 4));
        //设置seekBar监听
        mDataBinding.seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this, 5));
        //设置列表项的监听
        mVideoStickerAdapter.setOnItemClickListener(this);
        //设置点击监听
        mDataBinding.topStyle.imageSecond.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        // Type 12 makes BackPressListener cast to this class.
        mDataBinding.topStyle.imageFirst.setOnClickListener(new BackPressListener(this, 12));
    }

    @Override
    public void initData() {
        //进度对话框不可取消
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMax(100);
        // Neither the back key nor a touch outside can dismiss the dialog, so it stays up until
        // code dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        getStickerData();

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //点击列表项
        clickSticker = ((StickerBean2) mVideoStickerAdapter.getItem(position)).resId;
        showSticker(((StickerBean2) mVideoStickerAdapter.getItem(position)).resId);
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
            case R.id.ivFinish:
                if (clickSticker == null) {
                    Toast.makeText(mContext, "请选择贴纸后再进行保存", Toast.LENGTH_SHORT).show();
                    return;
                }
                showVideoSticker(clickSticker);
                break;
        }
    }

    /**
     * 添加贴纸
     *
     * @param stickerId 贴纸id
     */
    private void showSticker(Integer stickerId) {
        // stickerId is a drawable resource id, decoded to a full bitmap for the overlay.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerId);
        mDataBinding.stickerView.addSticker(bitmap);
    }

    /**
     * 获取贴纸数据
     */
    private void getStickerData() {
        // Cleared first so that calling this again does not duplicate the eight entries.
        mVideoStickerBeans.clear();
        mVideoStickerBeans.add(new StickerBean2(R.drawable.ic_video_sticker_1));
        mVideoStickerBeans.add(new StickerBean2(R.drawable.ic_video_sticker_2));
        mVideoStickerBeans.add(new StickerBean2(R.drawable.ic_video_sticker_3));
        mVideoStickerBeans.add(new StickerBean2(R.drawable.ic_video_sticker_4));
        mVideoStickerBeans.add(new StickerBean2(R.drawable.ic_video_sticker_5));
        mVideoStickerBeans.add(new StickerBean2(R.drawable.ic_video_sticker_6));
        mVideoStickerBeans.add(new StickerBean2(R.drawable.ic_video_sticker_7));
        mVideoStickerBeans.add(new StickerBean2(R.drawable.ic_video_sticker_8));
        mVideoStickerAdapter.setList(mVideoStickerBeans);
    }

    /**
     * 开始计时
     */
    private void startTime() {
        // The task runs on the looper of the thread that created mHandler in initView; stopTime
        // removes any pending run of it.
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * 停止计时
     */
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * 加水印
     *
     * @param stickerId 水印
     */
    private void showVideoSticker(int stickerId) {
        //显示进度对话框
        mProgressDialog.setProgress(0);
        mProgressDialog.setTitle(getString(R.string.adding_sticker));
        mProgressDialog.show();

        Context context = mContext;

        // The cast requires each sticker resource to be a bitmap drawable.
        Drawable drawable = mContext.getResources().getDrawable(stickerId);
        BitmapDrawable bd = (BitmapDrawable) drawable;
        Bitmap bitmap = bd.getBitmap();
        // A single fixed file in the app's files directory, overwritten on every save and passed
        // to the editor listener.
        String imagePath = context.getFilesDir() + File.separator + "image_test.png";
        try {
            OutputStream stream = new FileOutputStream(imagePath);
            // compress reports a failed write (e.g. a full disk) by returning false, not by throwing.
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
            if (!written) {
                throw new IOException("sticker image not written");
            }
        } catch (Exception e) {
            // Without the sticker image there is nothing to draw: the edit fails here.
            e.printStackTrace();
            Toast.makeText(mContext, getString(R.string.add_sticker_failed), Toast.LENGTH_SHORT).show();
            mProgressDialog.dismiss();
            return;
        }

        LinkedHashMap<Integer, StickerItem> stickerBank = mDataBinding.stickerView.getBank();
        // The loop leaves item and rotateAngle at the last entry in insertion order. With several
        // stickers placed, only the most recently added one sets position and angle, and the image
        // written above is the last-tapped resource.
        for (Integer integer : stickerBank.keySet()) {
            item = stickerBank.get(integer);
            rotateAngle = item.angle;
        }
        // Passes the video view, the video's pixel size and the sticker's rectangle to get the
        // rectangle the image is drawn in on the output video.
        RectF realRect = ViewUtil.getRealRect(mDataBinding.videoView, videoWidth, videoHeight, item.rect);
        // Left and top are truncated to whole pixels, while width and height stay floats.
        EpDraw epDraw = new EpDraw(imagePath, (int) realRect.left, (int) (realRect.top), realRect.width(), realRect.height(), false);
        //角度定位
        epDraw.setRotate(rotateAngle);

        // After a first save the earlier output becomes the source, so stickers from successive
        // saves accumulate in one video.
        if (addStickerPath != null) {
            sVideoPath = addStickerPath;
        }

        String currentVideoPath = FileUtil.generateFilePath("/appPrivateAlbum", ".mp4");
        // Recorded before exec starts, so the listener can read the new file through
        // getAddStickerPath.
        addStickerPath = currentVideoPath;
        EpVideo epVideo = new EpVideo(sVideoPath);
        epVideo.addDraw(epDraw);

        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(currentVideoPath);
        //执行视频水印操作
        EpEditor.exec(epVideo, outputOption, new EditorExecuteListener(this, imagePath, 15, false));

    }

    /**
     * Builds a new dialog on each call, centred and 60% of screen width (for example 648 px on a
     * 1080 px wide screen); listeners reach it through accessShowSuccessDialog.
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
