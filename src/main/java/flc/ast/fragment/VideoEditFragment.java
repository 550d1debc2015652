/*
 * Hosts the video tool buttons and turns each tap into a permission request. Each video tool
 * passes a numeric type through chooseVideo to a VideoChooseCallback, which acts once the
 * image-and-video permission is resolved. The camera button instead asks for camera and audio
 * permissions through its own callback. There is no data to load, so initData is empty.
 */
package flc.ast.fragment;

import callback.VideoEditCameraPermissionCallback;
import callback.VideoChooseCallback;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.FragmentVideoEditBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class VideoEditFragment extends BaseNoModelFragment<FragmentVideoEditBinding> {

    /**
     * Every video tool shares this one request. Only the type number, 1 to 7, tells the callback
     * which tool was chosen.
     */
    private void chooseVideo(int type) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.video_permission_tips)).callback(new VideoChooseCallback(this, type)).request();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video_edit;
    }

    @Override
    public void initView() {
        // Two stat hooks attach to separate containers in the layout, one through statEvent1 and
        // one through statEvent5.
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlContainer);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlContainer5);
        mDataBinding.ivCompress.setOnClickListener(this);
        mDataBinding.ivVideoMerger.setOnClickListener(this);
        mDataBinding.ivVideoTrailer.setOnClickListener(this);
        mDataBinding.ivVideoChopper.setOnClickListener(this);
        mDataBinding.ivVideoConverter.setOnClickListener(this);
        mDataBinding.ivVolumeRegulator.setOnClickListener(this);
        mDataBinding.ivMusicRemover.setOnClickListener(this);
        mDataBinding.ivCamera.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // The mapping is fixed: for example, ivCompress sends type 1 and ivVideoTrailer sends type
        // 5. Ids without a case fall through and do nothing.
        switch (v.getId()) {
            case R.id.ivCompress:
                chooseVideo(1);
                break;
            case R.id.ivVideoChopper:
                chooseVideo(2);
                break;
            case R.id.ivVideoMerger:
                chooseVideo(3);
                break;
            case R.id.ivVideoConverter:
                chooseVideo(4);
                break;
            case R.id.ivVideoTrailer:
                chooseVideo(5);
                break;
            case R.id.ivSticker:
                chooseVideo(6);
                break;
            case R.id.ivUpend:
                chooseVideo(7);
                break;
            case R.id.ivCamera:
                // Both CAMERA and RECORD_AUDIO are requested together, so the callback runs only
                // after the single request for the pair is resolved.
                StkPermissionHelper.permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO").reqPermissionDesc(getString(R.string.camera_rec_permission)).callback(new VideoEditCameraPermissionCallback(this)).request();
                break;
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

}
