/*
 * Drives the record screen, the My videos list and the video player from taps on real views, then
 * checks the files the app leaves on disk. Each test builds its own activities, and open follows
 * the intent a tap starts into the next activity. The helpers read rows of the rvVideo list and
 * count files in two folders: appVideoAlbum under the app's files directory, and the shared Movies
 * folder. The main looper sets the pace: tick advances its clock so the record timer updates, and
 * idleUntil from TestMedia waits for results posted from other threads. Test videos are real MP4s
 * at 10 frames a second, so 12 frames last 1.2 s.
 */
package flc.ast;

import static flc.ast.TestMedia.idleUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import flc.ast.activity.MyVideoActivity;
import flc.ast.activity.ShootVideoActivity;
import flc.ast.activity.VideoDetailActivity;
import flc.ast.adapter.ProductAdapter;
import media.MediaDurationUtil;

/** Record, My videos and the player. */
@RunWith(RobolectricTestRunner.class)
public class RecordAndMyVideoTest {


    /**
     * Advances the main looper clock in one-second steps, running whatever falls due in each step;
     * after tick(2) the record timer reads "00:02".
     */
    private static void tick(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Follows the activity that a tap on the view with that id opens. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        // The click may only post its work, so the looper is idled before the started intent is
        // read.
        from.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This is null if the tap started nothing, and the test then fails on getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The new activity is built from the captured intent so its extras arrive; setup runs it
        // through create, start and resume.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * The folder the app keeps its own saved videos in; nothing here creates it.
     */
    private static File album() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "appVideoAlbum");
    }

    private static File[] movies() {
        // listFiles returns null while the folder does not exist, so the helper returns an empty
        // array and callers can always use length.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * Frames are at 10 fps (25 frames = 2.5 s), and the modification time is set because the list
     * is expected newest first; setLastModified returns false on failure, which fails the test.
     */
    private static File albumVideo(String name, int frames, long modified) throws Exception {
        File file = TestMedia.mp4(new File(album(), name), frames, 60);
        assertTrue(file.setLastModified(modified));
        return file;
    }

    private static View row(MyVideoActivity activity, int position) {
        // getChildAt counts laid-out child views, so it equals the adapter position only while
        // every row is on screen, as with the few files used here.
        return ((ViewGroup) activity.findViewById(R.id.rvVideo)).getChildAt(position);
    }

    private static String rowName(MyVideoActivity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.tvProductName)).getText().toString();
    }

    private static boolean marked(MyVideoActivity activity, int position) {
        // A row counts as selected when its ivSelected mark is visible.
        return row(activity, position).findViewById(R.id.ivSelected).getVisibility() == View.VISIBLE;
    }

    @Test
    public void recordFromCameraTileLandsInMoviesAndAlbum() throws Exception {
        // Without these grants the camera tile opens nothing, as the next test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Switches home to the page that holds the camera tile before that tile is tapped.
        home.findViewById(R.id.tvVideoEdit).performClick();
        ShootVideoActivity shoot = open(home, R.id.ivCamera, ShootVideoActivity.class);
        TextView timer = shoot.findViewById(R.id.tvRecordTime);

        // The first tap starts recording; the timer is shown asynchronously, hence the wait.
        shoot.findViewById(R.id.picTv).performClick();
        idleUntil(() -> timer.getVisibility() == View.VISIBLE);
        assertEquals("00:00", timer.getText().toString());
        // getCreatedFromResId gives the resource the drawable came from, so this checks that the
        // button now shows the stop icon.
        assertEquals(R.drawable.ic_record_stop, shadowOf(((ImageView) shoot.findViewById(R.id.picTv)).getDrawable()).getCreatedFromResId());
        tick(2);
        assertEquals("00:02", timer.getText().toString());

        // The second tap stops recording; the dialog appears only after the file is saved.
        shoot.findViewById(R.id.picTv).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("请在「我的视频」中查看", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, timer.getVisibility());
        assertEquals(R.drawable.ic_record_start, shadowOf(((ImageView) shoot.findViewById(R.id.picTv)).getDrawable()).getCreatedFromResId());
        // Two more seconds after stopping leave the text at "00:02", which shows the timer no
        // longer counts.
        tick(2);
        assertEquals("00:02", timer.getText().toString());

        // Exactly one file is kept in the album, and its measured duration is expected to be 1000
        // ms.
        File[] saved = album().listFiles();
        assertEquals(1, saved.length);
        assertEquals(1000, MediaDurationUtil.getDuration(saved[0].getPath()));
        // The Movies copy must have the same byte length as the album file.
        assertEquals(1, movies().length);
        assertEquals(saved[0].length(), movies()[0].length());
        // the camera's own recording is removed once copied
        assertEquals(0, new File(RuntimeEnvironment.getApplication().getFilesDir(), "work/video").list().length);
    }

    @Test
    public void cameraTileWithRefusedPermissionsOpensNothing() {
        // Nothing is granted here, so the permission check fails and no activity may start.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivCamera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void myVideosListsManagesSavesAndDeletes() throws Exception {
        // old is one minute older than recent; 12 frames = 1.2 s and 25 frames = 2.5 s.
        long now = System.currentTimeMillis();
        File old = albumVideo("old.mp4", 12, now - 60_000);
        File recent = albumVideo("recent.mp4", 25, now);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MyVideoActivity my = open(home, R.id.tvMyVideo, MyVideoActivity.class);

        // Newest first: recent is row 0 even though it was written second.
        assertEquals("recent.mp4", rowName(my, 0));
        assertEquals("old.mp4", rowName(my, 1));
        // The adapter is reached through the activity's data binding field.
        ProductAdapter adapter = (ProductAdapter) my.mDataBinding.rvVideo.getAdapter();
        // Durations are shown as mm:ss with the fraction dropped: 2.5 s shows "00:02" and 1.2 s
        // shows "00:01".
        assertEquals("00:02", adapter.getItem(0).duration);
        assertEquals("00:01", adapter.getItem(1).duration);
        // Outside manage mode the select icons stay invisible.
        assertEquals(View.INVISIBLE, row(my, 0).findViewById(R.id.ivProductSelect).getVisibility());

        // manage: marks shown; select all and back; select one
        my.findViewById(R.id.ivFinish).performClick();
        assertEquals(View.VISIBLE, my.findViewById(R.id.llManage).getVisibility());
        assertEquals(View.VISIBLE, row(my, 0).findViewById(R.id.ivProductSelect).getVisibility());
        // tvAll toggles its own label between the two texts and marks or clears every row.
        TextView all = my.findViewById(R.id.tvAll);
        all.performClick();
        assertEquals("取消全选", all.getText().toString());
        assertTrue(marked(my, 0) && marked(my, 1));
        all.performClick();
        assertEquals("全选", all.getText().toString());
        assertFalse(marked(my, 0) || marked(my, 1));
        // A tap on one row's select icon marks only that row.
        row(my, 1).findViewById(R.id.ivProductSelect).performClick();
        assertTrue(marked(my, 1));
        assertFalse(marked(my, 0));

        // save copies the selected one to Movies and leaves manage mode
        my.findViewById(R.id.tvDownload).performClick();
        // The toast is posted, so the looper must run before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, movies().length);
        // The Movies file has the byte length of old, the one selected row.
        assertEquals(old.length(), movies()[0].length());
        assertEquals(View.GONE, my.findViewById(R.id.llManage).getVisibility());

        // delete asks, then removes the selected file and reloads
        my.findViewById(R.id.ivFinish).performClick();
        row(my, 0).findViewById(R.id.ivProductSelect).performClick();
        my.findViewById(R.id.tvDelete).performClick();
        // Deletion waits for the dialog: the file is still there until it is confirmed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(recent.exists());
        // Confirming deletes the file, closes the dialog and reloads the list.
        dialog.findViewById(R.id.tvDialogSure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(recent.exists());
        assertTrue(old.exists());
        assertFalse(dialog.isShowing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The reloaded list holds one row.
        assertEquals(1, ((ViewGroup) my.findViewById(R.id.rvVideo)).getChildCount());
        assertEquals("old.mp4", rowName(my, 0));
    }

    @Test
    public void myVideosEmptyAndNothingSelectedShowToasts() throws Exception {
        // Built directly with an empty album, so the no-data image replaces the list.
        MyVideoActivity my = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        assertEquals(View.VISIBLE, my.findViewById(R.id.ivNoData).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.rvVideo).getVisibility());
        // With no videos, the manage control only toasts and the manage bar stays hidden.
        my.findViewById(R.id.ivFinish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, my.findViewById(R.id.llManage).getVisibility());

        // The list is read when the activity is created, so a new activity is needed to see the
        // new file.
        albumVideo("a.mp4", 10, System.currentTimeMillis());
        my = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        my.findViewById(R.id.ivFinish).performClick();
        for (int id : new int[]{R.id.tvDownload, R.id.tvDelete}) {
            // Cleared on each pass so the assertion sees this tap's toast and not the previous
            // one.
            ShadowToast.reset();
            my.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("请先选择作品", ShadowToast.getTextOfLatestToast());
        }
        // Nothing was copied to Movies or deleted from the album.
        assertEquals(0, movies().length);
        assertEquals(1, album().list().length);
    }

    @Test
    public void tappedVideoPlaysWithTitleFullscreenAndBack() throws Exception {
        File video = albumVideo("clip.mp4", 10, System.currentTimeMillis());
        MyVideoActivity my = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        // A tap on the row itself, not on its select icon, opens the player.
        row(my, 0).performClick();
        Intent intent = shadowOf(my).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The path reaches the player through the static field videoPreviewUrl, set before the
        // activity is built.
        assertEquals(video.getAbsolutePath(), VideoDetailActivity.videoPreviewUrl);
        VideoDetailActivity player = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("clip.mp4", player.mDataBinding.videoPlayer.getTitleTextView().getText().toString());
        // The VideoView is the first child of the player view.
        VideoView videoView = (VideoView) player.mDataBinding.videoPlayer.getChildAt(0);
        ShadowVideoView shadowVideo = shadowOf(videoView);
        // Playback starts on its own, and no error toast appears.
        assertEquals(ShadowVideoView.START, shadowVideo.getCurrentVideoState());
        assertEquals(video.getAbsolutePath(), shadowVideo.getVideoPath());
        assertNull(ShadowToast.getTextOfLatestToast());

        // The fullscreen button toggles between landscape and portrait.
        player.mDataBinding.videoPlayer.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        player.mDataBinding.videoPlayer.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());

        // Back pauses the video and finishes the activity.
        player.mDataBinding.videoPlayer.getBackButton().performClick();
        assertEquals(ShadowVideoView.PAUSE, shadowVideo.getCurrentVideoState());
        assertTrue(player.isFinishing());
    }

    @Test
    public void unreadableVideoShowsPlayError() throws Exception {
        // A text file with an .mp4 name, so it exists but cannot be decoded.
        File bad = new File(album(), "bad.mp4");
        bad.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(bad)) {
            out.write("not a video".getBytes());
        }
        // Built without an intent, so the static fields supply the title and path.
        VideoDetailActivity.videoPlayTitle = "bad.mp4";
        VideoDetailActivity.videoPreviewUrl = bad.getPath();
        Robolectric.buildActivity(VideoDetailActivity.class).setup();
        // idleUntil fails the test if the error toast does not appear within its time limit.
        idleUntil(() -> "视频播放出错".equals(ShadowToast.getTextOfLatestToast()));
    }
}
