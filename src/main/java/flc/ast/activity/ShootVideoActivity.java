/*
 * Records video with a CameraView: a press on picTv starts a snapshot recording to a newly
 * generated file path, and the next press stops it. Camera events reach a CameraEventListener
 * built with this activity. The static accessors let helper classes read and set the record-time
 * counter, reach the Handler and timer task, start or stop the timer and show the success dialog.
 * The timer posts mUpdateRecordTimeTask one second after starting and removes it when stopped and
 * in onDestroy.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import app.camera.callbacks.CameraEventListener;
import app.camera.callbacks.CameraSizeFilter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityShootVideoBinding;

import java.io.File;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.WorkPathUtil;

public class ShootVideoActivity extends BaseAc<ActivityShootVideoBinding> {
    private final int enter_shot_preview = 100;
    /**
     * This field is created when the instance is built, before initView creates mHandler, so the
     * task exists before any timer call.
     */
    private final Runnable mUpdateRecordTimeTask = new UiUpdateTask(this, 0);
    private Handler mHandler;
    private Dialog mDialogSuccess;
    /**
     * Recording time counter; startRecordTime resets it to 0, and other classes change it through
     * setRecordTime.
     */
    private int mRecordTime;

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_video;
    }

    /**
     * Matches only when the size's width exactly equals the given width.
     */
    private static boolean isWidthMatch(int width, Size size) {
        return size.getWidth() == width;
    }

    // Accessors used by the size filter, camera listener and timer task
    public static boolean checkWidth(int width, Size size) {
        return isWidthMatch(width, size);
    }

    public static Handler getHandler(ShootVideoActivity activity) {
        return activity.mHandler;
    }

    public static int getRecordTime(ShootVideoActivity activity) {
        return activity.mRecordTime;
    }

    public static Runnable getUpdateRecordTimeTask(ShootVideoActivity activity) {
        return activity.mUpdateRecordTimeTask;
    }

    public static void setRecordTime(ShootVideoActivity activity, int recordTime) {
        activity.mRecordTime = recordTime;
    }

    public static void callShowSuccessDialog(ShootVideoActivity activity) {
        activity.showSuccessDialog();
    }

    public static void callStartRecordTime(ShootVideoActivity activity) {
        activity.startRecordTime();
    }

    public static void callStopRecordTime(ShootVideoActivity activity) {
        activity.stopRecordTime();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // The no-argument Handler posts to the Looper of the thread that calls initView.
        mHandler = new Handler();
        mRecordTime = 0;

        initCameraView();
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 7));
        mDataBinding.picTv.setOnClickListener(this);

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending task stops the timer from running after the activity is destroyed.
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    private void initCameraView() {
        // Binding the camera to the activity's lifecycle lets the library open and close it with
        // the screen.
        mDataBinding.cameraView.setLifecycleOwner(this);

        int screenWidth = DensityUtil.getWith(ShootVideoActivity.this);

        // The area limit is the screen's pixel count, for example 1080 × 2340 = 2,527,200. The and
        // selector keeps only sizes that also pass CameraSizeFilter.
        SizeSelector maxArea = SizeSelectors.maxArea(screenWidth * DensityUtil.getHeight(ShootVideoActivity.this));
        SizeSelector videoAspectRatio = SizeSelectors.withFilter(new CameraSizeFilter(screenWidth, 2));

        SizeSelector vidSizeSelector = SizeSelectors.and(maxArea, videoAspectRatio);

        mDataBinding.cameraView.setPictureSize(vidSizeSelector);

        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 2));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.picTv:
                clickTakePicVideo();
                break;
        }
    }

    private void clickTakePicVideo() {
        //视频录制
        if (mDataBinding.cameraView.isTakingVideo()) {
            mDataBinding.cameraView.stopVideo();
        } else { //视频拍照
            String path = WorkPathUtil.generateVideoFilePath(null);
            if (path != null) {
                mDataBinding.cameraView.takeVideoSnapshot(new File(path));
            }
        }
    }

    private void showSuccessDialog() {
        mDialogSuccess = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_vide_success_layout, null);
        mDialogSuccess.setContentView(view);
        Window win = mDialogSuccess.getWindow();
        win.setGravity(Gravity.CENTER);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = win.getAttributes();

        // The dialog is 60% of the screen width, so 1080 px gives 648.
        lp.width = (int) (dm.widthPixels * 0.6);

        win.setAttributes(lp);
        mDialogSuccess.show();
    }

    private void startRecordTime() {
        mRecordTime = 0;
        // Removing before posting keeps at most one pending task, and the first tick comes after
        // 1000 ms.
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000);
    }

    private void stopRecordTime() {
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

}
