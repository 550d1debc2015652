/*
 * Runs the filter, subtitle, sticker and reverse tools on one 2 s MP4 written to shared Movies
 * before each test, opening each through home, its tile and the single album row. assertSaved
 * waits for exactly one output in appVideoAlbum and a showing dialog whose text contains the
 * success string. It then checks for a second file in Movies and that the output lasts as long as
 * the input. drawnText records what a view draws by passing it a Canvas subclass. The last test
 * deletes the input so that each screen shows its failure toast and closes its dialog.
 */
package flc.ast;

import static flc.ast.TestMedia.idleUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.TextStickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoFontActivity;
import flc.ast.activity.VideoStickerActivity;
import flc.ast.activity.VideoUpendActivity;
import media.MediaDurationUtil;

/** Filter, subtitle, sticker and reverse, drawn through EpEditor. */
@RunWith(RobolectricTestRunner.class)
public class VideoDrawToolsTest {
    /**
     * A new file for each test, written in setUp.
     */
    private File video;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // 20 frames = 2 s at 10 fps.
        video = TestMedia.sharedVideo("draw.mp4", 20);
    }

    /** Home -> 剪辑 page -> the tile -> the album lists the video -> tap it -> the tool screen. */
    private <T extends Activity> T openTool(int tileId, Class<T> cls) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvVideoEdit).performClick();
        home.findViewById(tileId).performClick();
        Intent albumIntent = shadowOf(home).getNextStartedActivity();
        ChooseAlbumActivity album = Robolectric.buildActivity(ChooseAlbumActivity.class, albumIntent).setup().get();
        RecyclerView list = album.findViewById(R.id.rvAlbum);
        // Only draw.mp4 is in Movies, so the picker must list exactly one row once it has loaded.
        idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent toolIntent = shadowOf(album).getNextStartedActivity();
        assertEquals(cls.getName(), toolIntent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, toolIntent).setup().get();
    }


    private static File[] album(Activity activity) {
        File[] files = new File(activity.getFilesDir(), "appVideoAlbum").listFiles();
        return files == null ? new File[0] : files;
    }

    /** One MP4 in appVideoAlbum as long as the input, its copy beside the input in Movies, the success dialog. */
    private void assertSaved(Activity activity) {
        // Waits for one output file and the success dialog; a null latest dialog would fail the
        // condition with an exception.
        idleUntil(() -> album(activity).length == 1 && ShadowDialog.getLatestDialog().isShowing()
                && shadowOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).innerText().contains("保存成功"));
        // The input and its saved copy in Movies.
        assertEquals(2, video.getParentFile().listFiles().length);
        // Every tool keeps the input's length: 2 s in, 2 s out.
        assertEquals(MediaDurationUtil.getDuration(video.getPath()), MediaDurationUtil.getDuration(album(activity)[0].getPath()));
    }

    /** The text the view draws and its colour. */
    private static Object[] drawnText(View view) {
        Object[] drawn = new Object[2];
        // The Canvas has no bitmap; only the four-argument String drawText is recorded, later
        // calls overwrite earlier ones, and the slots stay null if nothing is drawn that way.
        view.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn[0] = text;
                drawn[1] = paint.getColor();
            }
        });
        return drawn;
    }

    private static VideoView videoView(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void filterPreviewsThenSaves() {
        VideoFilterActivity activity = openTool(R.id.ivCompress, VideoFilterActivity.class);
        // Saving before choosing a filter only toasts.
        activity.findViewById(R.id.ivFinish).performClick();
        assertEquals("请先选择滤镜", ShadowToast.getTextOfLatestToast());
        RecyclerView filters = activity.findViewById(R.id.rvFilter);
        assertEquals(10, filters.getChildCount());
        // Row 1 picks a filter; the preview is rendered into a videoEdit file and played.
        filters.getChildAt(1).performClick();
        VideoView player = videoView(activity, R.id.videoViewFilter);
        idleUntil(player::isPlaying);
        String filtered = shadowOf(player).getVideoPath();
        assertTrue(filtered.contains("/videoEdit/") && new File(filtered).isFile());
        activity.findViewById(R.id.ivFinish).performClick();
        assertSaved(activity);
    }

    @Test
    public void subtitleDrawsTypedTextThenSaves() {
        VideoFontActivity activity = openTool(R.id.ivVideoTrailer, VideoFontActivity.class);
        TextStickerView text = activity.findViewById(R.id.textStickerView);
        // Tapping add with no text typed shows the view drawing three spaces.
        activity.findViewById(R.id.tvContentAddFont).performClick();
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("   ", drawnText(text)[0]);
        ((TextView) activity.findViewById(R.id.etContent)).setText("你好");
        RecyclerView colors = activity.findViewById(R.id.rvColor);
        // each swatch keeps its own colour
        assertEquals(0xFFFFA1A1, ((GradientDrawable) colors.getChildAt(2).findViewById(R.id.ivColor).getBackground()).getColor().getDefaultColor());
        colors.getChildAt(2).performClick();
        // A second tap applies the typed text and the chosen swatch colour.
        activity.findViewById(R.id.tvContentAddFont).performClick();
        assertEquals("你好", drawnText(text)[0]);
        assertEquals(0xFFFFA1A1, drawnText(text)[1]);
        activity.findViewById(R.id.ivFinish).performClick();
        assertSaved(activity);
    }

    @Test
    public void stickerNeedsOneThenSaves() {
        VideoStickerActivity activity = openTool(R.id.ivSticker, VideoStickerActivity.class);
        // Saving with no sticker only toasts; tapping the first sticker adds exactly one to the
        // view.
        activity.findViewById(R.id.ivFinish).performClick();
        assertEquals("请选择贴纸后再进行保存", ShadowToast.getTextOfLatestToast());
        ((RecyclerView) activity.findViewById(R.id.rvSticker)).getChildAt(0).performClick();
        assertEquals(1, activity.mDataBinding.stickerView.getBank().size());
        activity.findViewById(R.id.ivFinish).performClick();
        assertSaved(activity);
    }

    @Test
    public void reverseTogglesAndSavesTheShownOne() {
        VideoUpendActivity activity = openTool(R.id.ivUpend, VideoUpendActivity.class);
        VideoView player = videoView(activity, R.id.videoViewUpend);
        // The first tap starts reversing and shows a progress dialog at 0%; the test waits until
        // it closes and the reversed file plays.
        activity.findViewById(R.id.ivUpend).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("视频倒放中 0%", ((TextView) progress.findViewById(android.R.id.message)).getText().toString());
        idleUntil(() -> !progress.isShowing() && player.isPlaying());
        String reversed = shadowOf(player).getVideoPath();
        assertTrue(!reversed.equals(video.getPath()) && new File(reversed).isFile());
        // Later taps switch between the original and the same reversed file.
        activity.findViewById(R.id.ivUpend).performClick();
        assertEquals(video.getPath(), shadowOf(player).getVideoPath());
        activity.findViewById(R.id.ivUpend).performClick();
        assertEquals(reversed, shadowOf(player).getVideoPath());
        // Saving stores the shown, reversed video.
        activity.findViewById(R.id.ivFinish).performClick();
        assertSaved(activity);
    }

    /** A missing input reaches each EpEditor screen's failure path through EditorExecuteListener. */
    @Test
    public void missingInputShowsEachFailure() {
        VideoFilterActivity filter = openTool(R.id.ivCompress, VideoFilterActivity.class);
        // Deleted after the screen opened, so the tool has the path but no file.
        assertTrue(video.delete());
        ((RecyclerView) filter.findViewById(R.id.rvFilter)).getChildAt(1).performClick();
        idleUntil(() -> "添加滤镜失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The remaining screens are built directly, so their static sVideoPath fields are set to
        // the deleted file's path.
        VideoFontActivity.sVideoPath = video.getPath();
        VideoFontActivity font = Robolectric.buildActivity(VideoFontActivity.class).setup().get();
        font.findViewById(R.id.ivFinish).performClick();
        idleUntil(() -> "视频合成失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        VideoStickerActivity.sVideoPath = video.getPath();
        VideoStickerActivity sticker = Robolectric.buildActivity(VideoStickerActivity.class).setup().get();
        ((RecyclerView) sticker.findViewById(R.id.rvSticker)).getChildAt(0).performClick();
        sticker.findViewById(R.id.ivFinish).performClick();
        idleUntil(() -> "添加贴纸失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The failure leaves nothing in the album.
        assertEquals(0, album(sticker).length);

        VideoUpendActivity.sVideoPath = video.getPath();
        VideoUpendActivity upend = Robolectric.buildActivity(VideoUpendActivity.class).setup().get();
        upend.findViewById(R.id.ivUpend).performClick();
        idleUntil(() -> "视频倒放失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
