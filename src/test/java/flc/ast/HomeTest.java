/*
 * Checks the launcher start, both Home pages and their entries, and the Settings screen.
 * startLauncher resolves the package's launcher intent, asserts that HomeActivity answers it, then
 * builds Home with that intent and runs pending main-looper tasks so the views are ready. The
 * first test switches between the cut and edit pages and taps each entry, reading each started
 * intent in click order. The second opens Settings from Home and closes it with back.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.activity.MyCutImageActivity;
import flc.ast.activity.MyProductActivity;
import flc.ast.activity.MyVideoActivity;
import flc.ast.activity.SettingActivity;

/** The start, Home's entries and Settings. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static HomeActivity startLauncher() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving against the manifest proves which activity the launcher starts, rather than
        // assuming it.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(HomeActivity.class.getName(), info.activityInfo.name);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Runs the tasks posted during setup, so the pages are in place before isShown is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The word shown under a tile: the text beside it in its cell. */
    private static String word(Activity activity, int tileId) {
        // Assumes the tile and its label share one parent cell, with the label as the cell's
        // second child (index 1).
        return ((TextView) ((ViewGroup) activity.findViewById(tileId).getParent()).getChildAt(1)).getText().toString();
    }

    @Test
    public void startShowsBothPagesAndTheEntries() throws Exception {
        HomeActivity home = startLauncher();

        // 抠图 page: the picture button and the eight shapes
        assertTrue(home.findViewById(R.id.ivSelectPic).isShown());
        ViewGroup shapes = home.findViewById(R.id.rvCut);
        assertTrue(shapes.isShown());
        // Eight children means all eight shape tiles are laid out.
        assertEquals(8, shapes.getChildCount());
        // Edit-page tiles are not shown while the cut page is active.
        assertFalse(home.findViewById(R.id.ivCompress).isShown());

        // 剪辑 page: the eight tiles, each with the name of its tool
        home.findViewById(R.id.tvVideoEdit).performClick();
        // Idles after the tab tap so the page switch has finished before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.findViewById(R.id.tvVideoEdit).isSelected());
        assertFalse(home.findViewById(R.id.ivSelectPic).isShown());
        int[] tiles = {R.id.ivCompress, R.id.ivVideoChopper, R.id.ivVideoMerger, R.id.ivVideoConverter,
                R.id.ivVideoTrailer, R.id.ivSticker, R.id.ivUpend, R.id.ivCamera};
        String[] words = {"视频滤镜", "视频裁剪", "视频拼接", "视频变速", "视频字幕", "视频贴纸", "视频倒放", "拍摄视频"};
        // tiles and words are parallel arrays; index i pairs a tile with its expected label.
        for (int i = 0; i < tiles.length; i++) {
            assertTrue(home.findViewById(tiles[i]).isShown());
            assertEquals(words[i], word(home, tiles[i]));
        }
        home.findViewById(R.id.tvCutPic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.findViewById(R.id.ivSelectPic).isShown());

        // the entries, each with its word, open their screens
        int[] entries = {R.id.tvMyVideo, R.id.tvMyProduct, R.id.tvMyCutImage, R.id.tvMusicAlbum, R.id.tvSetting};
        String[] names = {"我的视频", "我的作品", "我的抠图", "音乐相册", "设置"};
        Class<?>[] screens = {MyVideoActivity.class, MyProductActivity.class, MyCutImageActivity.class,
                ChooseAlbumActivity.class, SettingActivity.class};
        // Each click queues one started intent and getNextStartedActivity takes it, so every entry
        // is checked against its own screen.
        for (int i = 0; i < entries.length; i++) {
            TextView entry = home.findViewById(entries[i]);
            assertEquals(names[i], entry.getText().toString());
            entry.performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // 音乐相册 asks the album for pictures in music-album mode
        assertEquals(13, ChooseAlbumActivity.sType);
        assertFalse(ChooseAlbumActivity.sVideoType);
    }

    @Test
    public void settingsOpensFromHomeAndBackClosesIt() throws Exception {
        HomeActivity home = startLauncher();
        home.findViewById(R.id.tvSetting).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        assertEquals("设置", ((TextView) setting.findViewById(R.id.tvTitle)).getText().toString());
        // Settings hides the finish control that other screens with the same title bar use.
        assertEquals(View.GONE, setting.findViewById(R.id.ivFinish).getVisibility());
        assertFalse(setting.isFinishing());
        // The back control finishes the screen.
        setting.findViewById(R.id.ivBack).performClick();
        assertTrue(setting.isFinishing());
    }
}
