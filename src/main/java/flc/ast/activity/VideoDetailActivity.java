/*
 * Plays one video full-page in the GSY standard player, using the URL and title in the static
 * fields videoPreviewUrl and videoPlayTitle, which a caller must set before the activity starts.
 * initView binds the player from the layout and shows its title and back button. It gives the
 * fullscreen and back buttons to VideoDetailClickListener with action codes 0 and 1, starts
 * playback and registers this activity for player events. Of those events, only onPlayError does
 * anything. onDestroy releases the player and the orientation listener that initView created.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoDetailBinding;

public class VideoDetailActivity extends BaseAc<ActivityVideoDetailBinding> implements VideoAllCallBack {
    /**
     * Read once, in initView. Changing it after the activity has started does not affect the
     * running player.
     */
    public static String videoPlayTitle;
    public static String videoPreviewUrl;
    /**
     * Package-visible. It is created in initView and released in onDestroy, so onDestroy relies on
     * initView having run.
     */
    OrientationUtils orientationUtils;
    private StandardGSYVideoPlayer videoPlayer;

    // 以静态方式访问私有成员
    public static StandardGSYVideoPlayer getVideoPlayer(VideoDetailActivity activity) {
        // Null until initView assigns the player from the binding.
        return activity.videoPlayer;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        videoPlayer = mDataBinding.videoPlayer;
        videoPlayer.setUp(videoPreviewUrl, true, videoPlayTitle);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(new VideoDetailClickListener(this, 0));
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new VideoDetailClickListener(this, 1));
        videoPlayer.startPlayLogic();
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released before the orientation listener. Both fields are set only in
        // initView, so they are non-null here only if initView ran.
        videoPlayer.release();
        orientationUtils.releaseListener();
    }

    /**
     * This callback and all later ones except onPlayError are empty, so the screen ignores those
     * player events.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // Any playback error reported by the player shows a short toast. Nothing here closes the
        // screen.
        ToastUtils.showShort(R.string.video_play_error);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }
}
