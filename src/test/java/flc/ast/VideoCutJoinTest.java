/*
 * Tests the trim, merge and speed tools, each reached from the home screen through the album
 * picker using real MP4s in shared Movies. tapTile returns the picker intent, pick builds the
 * picker and taps the row whose path matches, and openTool follows the picker's started intent
 * into the tool. saveAndWait taps finish, waits for one file in appVideoAlbum and the success
 * dialog, and returns that file's duration in ms. At 10 fps, frame counts set the expected
 * results: 50 frames last 5 s.
 */
package flc.ast;

import static flc.ast.TestMedia.idleUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import CutoutModels.VideoSplitBean;
import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.activity.VideoClipsActivity;
import flc.ast.activity.VideoMergeActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.adapter.VideoSplitAdapter;
import media.MediaDurationUtil;

/** Trim, merge and speed, opened from the 剪辑 page through the album picker. */
@RunWith(RobolectricTestRunner.class)
public class VideoCutJoinTest {

    @Before
    public void setUp() {
        // Granted before every test, since every test lists shared media through the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }


    /** Home -> 剪辑 page -> the tile: the started album picker. */
    static Intent tapTile(int tileId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The tiles sit on the page that tvVideoEdit shows; no looper run follows, so the start
        // must happen within the click.
        home.findViewById(R.id.tvVideoEdit).performClick();
        home.findViewById(tileId).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** The picker lists the shared videos; a tap on the one named: what the picker then does. */
    private static ChooseAlbumActivity pick(Intent albumIntent, File video) {
        // The list fills asynchronously, so the test waits for rows first.
        ChooseAlbumActivity album = Robolectric.buildActivity(ChooseAlbumActivity.class, albumIntent).setup().get();
        RecyclerView list = album.findViewById(R.id.rvAlbum);
        idleUntil(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched by path because Movies can hold several videos; if none matches
            // nothing is clicked, and openTool then fails on a null intent.
            if (video.getPath().equals(ChooseAlbumActivity.getAlbumList(album).get(i).getPath())) {
                list.getChildAt(i).performClick();
            }
        }
        return album;
    }

    private static <T extends Activity> T openTool(int tileId, File video, Class<T> cls) {
        // Chains the tile, the picker and the picker's started intent.
        Intent toolIntent = shadowOf(pick(tapTile(tileId), video)).getNextStartedActivity();
        assertEquals(cls.getName(), toolIntent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, toolIntent).setup().get();
    }

    private static File[] dir(File dir) {
        // Null when the folder is missing, so the helper returns an empty array.
        File[] files = dir.listFiles();
        return files == null ? new File[0] : files;
    }

    private static File[] album(Activity activity) {
        return dir(new File(activity.getFilesDir(), "appVideoAlbum"));
    }

    private static File movies() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
    }

    /** Saves with the top bar's finish control; waits for one file in appVideoAlbum and the success dialog. */
    private static long saveAndWait(Activity activity) {
        // The dialog check requires no android.R.id.message view, which rules out a progress
        // dialog that shows its text there.
        activity.findViewById(R.id.ivFinish).performClick();
        idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return album(activity).length == 1 && dialog != null && dialog.isShowing()
                    && dialog.findViewById(android.R.id.message) == null;
        });
        // Duration of the single saved file, in ms.
        return MediaDurationUtil.getDuration(album(activity)[0].getPath());
    }

    private static void drag(View view, float fromX, float toX) {
        // Down, a move to the midpoint and up, 10 ms apart at half height, in the view's own
        // coordinates since they are dispatched to it directly.
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void trimSavesTheDraggedRange() throws Exception {
        // 50 frames = 5 s across the track width.
        File source = TestMedia.sharedVideo("trim.mp4", 50);
        VideoClipsActivity activity = openTool(R.id.ivVideoChopper, source, VideoClipsActivity.class);
        View track = activity.findViewById(R.id.clipTrackView);
        // The track must be laid out; a width of 0 would put every drag point at 0.
        float w = track.getWidth();
        assertTrue(w > 0);
        // 5 s on the width: right handle to 4.0 s, left to 3.0 s, which the cut moves back to the key frame at 2.5 s
        drag(track, w - 1, w * 0.8f);
        drag(track, 0, w * 0.6f);
        // From the key frame at 2.5 s to 4.0 s: 1.5 s = 1500 ms.
        assertEquals(1500, saveAndWait(activity));
        // Everything in Movies except the source should be one copy of the same length.
        List<File> shared = new ArrayList<>();
        for (File file : dir(movies())) {
            if (!file.equals(source)) {
                shared.add(file);
            }
        }
        assertEquals(1, shared.size());
        assertEquals(1500, MediaDurationUtil.getDuration(shared.get(0).getPath()));
        // The videoEdit working folder is empty after the save.
        assertEquals(0, dir(new File(activity.getFilesDir(), "videoEdit")).length);
    }

    @Test
    public void trimSaveBeforeDragOnlyToasts() throws Exception {
        File source = TestMedia.sharedVideo("trim.mp4", 20);
        VideoClipsActivity activity = openTool(R.id.ivVideoChopper, source, VideoClipsActivity.class);
        // Without a drag, saving only toasts; the dialog is checked before the looper runs.
        activity.findViewById(R.id.ivFinish).performClick();
        assertEquals("请先拖动底部裁剪条，对视频先进行裁剪", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // Posted work is run before counting, so a late save would still show up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, album(activity).length);
        // Movies holds only the source.
        assertEquals(1, dir(movies()).length);
    }

    /** A row of the merge list: its thumbnail, swap text or delete icon. */
    private static View row(VideoMergeActivity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.rvMerge);
        // Children are laid out in list order; the last one is the add slot.
        return list.getChildAt(position).findViewById(id);
    }

    /** The add slot -> the picker (sType 7, sHasAgain) -> a tap: the video comes back to the merge list. */
    private static void addClip(VideoMergeActivity activity, File video) {
        RecyclerView list = activity.findViewById(R.id.rvMerge);
        // The add slot is always the last child.
        row(activity, list.getChildCount() - 1, R.id.clMergeItem).performClick();
        // The merge screen starts the picker for a result; after the tap the picker finishes
        // itself.
        ChooseAlbumActivity album = pick(shadowOf(activity).getNextStartedActivityForResult().intent, video);
        assertTrue(album.isFinishing());
        // Passes the picker's result code and data back to the merge screen, in place of the
        // system's result delivery.
        shadowOf(activity).receiveResult(new Intent(activity, ChooseAlbumActivity.class),
                shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
    }

    private static String clipPath(VideoMergeActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvMerge);
        // Reads the clip path straight from the adapter's items.
        return ((VideoSplitBean) ((VideoSplitAdapter) list.getAdapter()).items.get(position)).path;
    }

    @Test
    public void mergeJoinsTheListInOrder() throws Exception {
        // a lasts 2 s, b 1 s and c 3 s.
        File a = TestMedia.sharedVideo("a.mp4", 20);
        File b = TestMedia.sharedVideo("b.mp4", 10);
        File c = TestMedia.sharedVideo("c.mp4", 30);
        VideoMergeActivity activity = openTool(R.id.ivVideoMerger, a, VideoMergeActivity.class);
        addClip(activity, b);
        addClip(activity, c);
        RecyclerView list = activity.findViewById(R.id.rvMerge);
        // Three clips plus the add slot.
        assertEquals(4, list.getChildCount());
        // tap b: it plays, with its duration
        row(activity, 1, R.id.clMergeItem).performClick();
        VideoView player = activity.findViewById(R.id.videoViewMerge);
        assertEquals(b.getPath(), shadowOf(player).getVideoPath());
        assertTrue(player.isPlaying());
        // b lasts 1 s, shown as "00:01".
        assertEquals("00:01", ((TextView) activity.findViewById(R.id.tvTotalTime)).getText().toString());
        // swap a one place later: b, a, c; delete c: b, a
        row(activity, 0, R.id.tvReplaceMergeItem).performClick();
        row(activity, 2, R.id.ivDeleteMergeItem).performClick();
        // Two clips plus the add slot.
        assertEquals(3, list.getChildCount());
        assertEquals(b.getPath(), clipPath(activity, 0));
        assertEquals(a.getPath(), clipPath(activity, 1));
        // b and a: 1 s + 2 s = 3000 ms; c is left out.
        assertEquals(3000, saveAndWait(activity));
    }

    @Test
    public void mergeRefusesOneClipAndSwapOfTheLast() throws Exception {
        File a = TestMedia.sharedVideo("a.mp4", 20);
        File b = TestMedia.sharedVideo("b.mp4", 10);
        VideoMergeActivity activity = openTool(R.id.ivVideoMerger, a, VideoMergeActivity.class);
        // With one clip, saving only toasts.
        activity.findViewById(R.id.ivFinish).performClick();
        assertEquals("至少拼接两个视频", ShadowToast.getTextOfLatestToast());
        addClip(activity, b);
        // Row 1 holds the last clip, b, so swapping is refused and the order stays a, b.
        row(activity, 1, R.id.tvReplaceMergeItem).performClick();
        assertEquals("该视频为最后一个，无法替换视频顺序", ShadowToast.getTextOfLatestToast());
        assertEquals(a.getPath(), clipPath(activity, 0));
        // No file was saved.
        assertEquals(0, album(activity).length);
    }

    @Test
    public void speedPlaysAndSavesAtTheChosenSpeed() throws Exception {
        // 30 frames = 3 s.
        File source = TestMedia.sharedVideo("speed.mp4", 30);
        VideoSpeedActivity activity = openTool(R.id.ivVideoConverter, source, VideoSpeedActivity.class);
        RecyclerView speeds = activity.findViewById(R.id.rvSpeed);
        assertEquals(5, speeds.getChildCount());
        // The fifth row, 2.0X.
        speeds.getChildAt(4).performClick();
        // the player prepares the reloaded video: the listener plays it at 2.0X
        VideoView player = activity.findViewById(R.id.videoViewSpeed);
        // The listener is invoked by hand with a MediaPlayer whose getPlaybackParams returns new
        // params and whose setPlaybackParams keeps what the activity sets.
        PlaybackParams[] params = new PlaybackParams[1];
        shadowOf(player).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public PlaybackParams getPlaybackParams() {
                return new PlaybackParams();
            }

            @Override
            public void setPlaybackParams(PlaybackParams p) {
                params[0] = p;
            }
        });
        // The speed set must be exactly 2.0.
        assertEquals(2.0f, params[0].getSpeed(), 0f);
        assertTrue(player.isPlaying());
        // 3 s at double speed: 1.5 s = 1500 ms.
        assertEquals(1500, saveAndWait(activity));
    }
}
