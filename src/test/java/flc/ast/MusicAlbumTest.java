/*
 * Covers the music album and My works. follow taps a view, idles the main looper, checks which
 * activity was started and builds it with that intent. album() is the appMusicAlbum folder where
 * made videos are kept and from which My works lists. movies() is the public Movies folder, given
 * as an empty array when it does not exist. The first test picks two pictures, switches the tabs,
 * applies a filter, music and a transition, then makes a video. The second covers refused access,
 * an empty pick and a failed make. The third lists works, then downloads, deletes and plays them.
 */
package flc.ast;

import static flc.ast.TestMedia.idleUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.render.GLMovieRenderer;
import com.stark.pmu.MoviePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.activity.MusicAlbumActivity;
import flc.ast.activity.MyProductActivity;
import flc.ast.activity.VideoDetailActivity;
import media.MediaDurationUtil;

/** The music album and My works, from Home. */
@RunWith(RobolectricTestRunner.class)
public class MusicAlbumTest {


    /** Follows the activity that a tap on the view opens. */
    private static <T extends Activity> T follow(Activity from, View tapped, Class<T> cls) {
        tapped.performClick();
        // Idles after the tap so any start that is posted rather than run at once is recorded
        // before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static ViewGroup list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static File album() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "appMusicAlbum");
    }

    private static File[] movies() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles();
        // listFiles gives null for a missing folder, so the empty array lets callers compare
        // lengths with 0.
        return files == null ? new File[0] : files;
    }

    private static ChooseAlbumActivity openAlbumFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return follow(home, home.findViewById(R.id.tvMusicAlbum), ChooseAlbumActivity.class);
    }

    @Test
    public void musicAlbumFromHomeMakesVideoOfPickedPictures() throws Exception {
        // Read permissions are granted so the chooser lists pictures instead of its permission
        // view.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        File red = TestMedia.sharedPicture("red.png", Color.RED);
        File blue = TestMedia.sharedPicture("blue.png", Color.BLUE);
        // Red is made a minute older, so the newest-first list puts blue at 0 and red at 1.
        assertTrue(red.setLastModified(System.currentTimeMillis() - 60_000));
        ChooseAlbumActivity chooser = openAlbumFromHome();
        // Waits until both pictures are laid out before tapping.
        idleUntil(() -> list(chooser, R.id.rvAlbum).getChildCount() == 2);

        // newest first: blue, then red; both gather in the second list
        list(chooser, R.id.rvAlbum).getChildAt(1).performClick();
        list(chooser, R.id.rvAlbum).getChildAt(0).performClick();
        assertEquals(2, list(chooser, R.id.rvSelected).getChildCount());
        MusicAlbumActivity music = follow(chooser, chooser.findViewById(R.id.tvConfirm), MusicAlbumActivity.class);
        assertEquals(Arrays.asList(red.getPath(), blue.getPath()), MusicAlbumActivity.sSelectPictureLists);
        // The presenter is kept so that later taps can be checked against its renderer, music and
        // movie type.
        MoviePresenter presenter = MusicAlbumActivity.getMoviePresenter(music);

        // the tabs switch the lists
        int[] tabs = {R.id.musicRg, R.id.transferRg, R.id.filterRg};
        int[] lists = {R.id.rvMusic, R.id.rvTransfer, R.id.rvFilter};
        // For each tab tapped, only that tab is selected and only its list is visible; the t == l
        // comparison picks the expected state.
        for (int t = 0; t < tabs.length; t++) {
            music.findViewById(tabs[t]).performClick();
            for (int l = 0; l < lists.length; l++) {
                assertEquals(t == l, music.findViewById(tabs[l]).isSelected());
                assertEquals(t == l ? View.VISIBLE : View.GONE, music.findViewById(lists[l]).getVisibility());
            }
        }

        // a tap marks the item and applies it
        list(music, R.id.rvFilter).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, list(music, R.id.rvFilter).getChildAt(1).findViewById(R.id.ivFilterSelect).getVisibility());
        assertEquals(View.INVISIBLE, list(music, R.id.rvFilter).getChildAt(0).findViewById(R.id.ivFilterSelect).getVisibility());
        // movieFilter is private in GLMovieRenderer, so reflection reads it to show a filter was
        // applied.
        Field filter = GLMovieRenderer.class.getDeclaredField("movieFilter");
        filter.setAccessible(true);
        assertNotNull(filter.get(presenter.renderer));

        list(music, R.id.rvMusic).getChildAt(2).performClick();
        // Choosing music shows a dialog while it is set up; the test waits for it to close before
        // reading musicUri.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Music item 2 resolves to the music_bright_cheerful raw resource in the flc.ast package.
        assertEquals("android.resource://flc.ast/" + R.raw.music_bright_cheerful, presenter.musicUri.toString());
        assertEquals(View.VISIBLE, list(music, R.id.rvMusic).getChildAt(2).findViewById(R.id.ivMusicSelect).getVisibility());
        assertEquals(View.INVISIBLE, list(music, R.id.rvMusic).getChildAt(0).findViewById(R.id.ivMusicSelect).getVisibility());

        list(music, R.id.rvTransfer).getChildAt(0).performClick();
        // Transition 0 sets SCALE_TRANS; the chosen item is fully opaque and the others, such as
        // item 4, sit at half alpha.
        assertEquals(PhotoMovieFactory.PhotoMovieType.SCALE_TRANS, presenter.movieType);
        assertEquals(1f, list(music, R.id.rvTransfer).getChildAt(0).getAlpha(), 0);
        assertEquals(0.5f, list(music, R.id.rvTransfer).getChildAt(4).getAlpha(), 0);

        // make video: an MP4 of the two pictures in appMusicAlbum and Movies, success dialog
        music.findViewById(R.id.ivFinish).performClick();
        // Making the video runs in the background; the test waits until appMusicAlbum holds
        // exactly one file.
        idleUntil(() -> album().list() != null && album().list().length == 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("请在「我的作品」中查看", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        File made = album().listFiles()[0];
        // The made MP4 must report a duration of 2000 through MediaDurationUtil.
        assertEquals(2000, MediaDurationUtil.getDuration(made.getPath()));
        assertEquals(1, movies().length);
        // The file in Movies has the same length as the kept one.
        assertEquals(made.length(), movies()[0].length());
    }

    @Test
    public void musicAlbumRefusedNonePickedAndFailedMakeShowTheirState() throws Exception {
        // refused: only the permission view
        ChooseAlbumActivity chooser = openAlbumFromHome();
        idleUntil(() -> chooser.findViewById(R.id.rlPermission).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, chooser.findViewById(R.id.rlContent).getVisibility());

        // none picked: a toast and no screen
        chooser.findViewById(R.id.tvConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chooser).getNextStartedActivity());

        // a picture gone before the video is made: the failure toast, nothing saved
        MusicAlbumActivity.sSelectPictureLists = Arrays.asList(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png").getPath());
        MusicAlbumActivity music = Robolectric.buildActivity(MusicAlbumActivity.class).setup().get();
        music.findViewById(R.id.ivFinish).performClick();
        idleUntil(() -> "音乐视频保存失败，请检查网络状况".equals(ShadowToast.getTextOfLatestToast()));
        // list() is null because appMusicAlbum was never created, and Movies stays empty.
        assertNull(album().list());
        assertEquals(0, movies().length);
    }

    @Test
    public void myWorksListsManagesSavesDeletesAndPlays() throws Exception {
        // Both works are written before Home opens, so My works lists them when it is set up.
        File first = TestMedia.mp4(new File(album(), "first.mp4"), 12, 60);
        File second = TestMedia.mp4(new File(album(), "second.mp4"), 25, 90);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MyProductActivity works = follow(home, home.findViewById(R.id.tvMyProduct), MyProductActivity.class);
        assertEquals("我的作品", ((TextView) works.findViewById(R.id.tvTitle)).getText().toString());
        ViewGroup rows = list(works, R.id.rvProduct);
        assertEquals(2, rows.getChildCount());
        // The test does not rely on list order; s is the row showing second.mp4 (0 if the first
        // row shows it, otherwise 1).
        int s = "second.mp4".equals(((TextView) rows.getChildAt(0).findViewById(R.id.tvProductName)).getText().toString()) ? 0 : 1;
        // The duration column for second.mp4 reads 00:02.
        assertEquals("00:02", ((flc.ast.adapter.ProductAdapter) works.mDataBinding.rvProduct.getAdapter()).getItem(s).duration);

        // manage, select one, save it to Movies
        works.findViewById(R.id.ivFinish).performClick();
        assertEquals(View.VISIBLE, works.findViewById(R.id.llManage).getVisibility());
        rows.getChildAt(s).findViewById(R.id.ivProductSelect).performClick();
        assertEquals(View.VISIBLE, rows.getChildAt(s).findViewById(R.id.ivSelected).getVisibility());
        // Downloading copies the selected work into Movies; its length matches second.mp4.
        works.findViewById(R.id.tvDownload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, movies().length);
        assertEquals(second.length(), movies()[0].length());

        // delete the selected one after confirming (through UtilsFileProvider)
        works.findViewById(R.id.ivFinish).performClick();
        rows.getChildAt(s).findViewById(R.id.ivProductSelect).performClick();
        works.findViewById(R.id.tvDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvDeleteConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the selected second.mp4 is removed; first.mp4 stays.
        assertFalse(second.exists());
        assertTrue(first.exists());
        assertFalse(dialog.isShowing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows.getChildCount());

        // a tap plays it
        rows.getChildAt(0).performClick();
        assertEquals(VideoDetailActivity.class.getName(), shadowOf(works).getNextStartedActivity().getComponent().getClassName());
        assertEquals(first.getAbsolutePath(), VideoDetailActivity.videoPreviewUrl);
        assertEquals("first.mp4", VideoDetailActivity.videoPlayTitle);
    }
}
