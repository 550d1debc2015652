/*
 * Covers My cut-outs, which lists the PNGs in appCutAlbum, and CutImageDetailActivity, which shows
 * one of them. The helpers give the album folder, a row of the cut-out list and whether its
 * ivSelected mark is visible. The tests open the detail screen, download to Pictures, delete after
 * select-all, clear a selection in two ways and show the empty state. Files are written before the
 * screen is built because the list is filled during setup.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import flc.ast.activity.CutImageDetailActivity;
import flc.ast.activity.MyCutImageActivity;
import flc.ast.adapter.ProductAdapter;

/** Job 14: My cut-outs and the picture's detail screen. */
@RunWith(RobolectricTestRunner.class)
public class MyCutImageTest {

    private static File album() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "appCutAlbum");
    }

    private static View row(MyCutImageActivity activity, int position) {
        return ((ViewGroup) activity.findViewById(R.id.rvCutImage)).getChildAt(position);
    }

    private static boolean marked(MyCutImageActivity activity, int position) {
        return row(activity, position).findViewById(R.id.ivSelected).getVisibility() == View.VISIBLE;
    }

    @Test
    public void myCutOutsListOpenDownloadAndDelete() throws Exception {
        // Two cut-outs with different colours, so the detail screen's pixel shows which file was
        // opened.
        File red = TestMedia.png(new File(album(), "red.png"), Color.RED);
        File green = TestMedia.png(new File(album(), "green.png"), Color.GREEN);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvMyCutImage).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MyCutImageActivity.class.getName(), intent.getComponent().getClassName());
        MyCutImageActivity my = Robolectric.buildActivity(MyCutImageActivity.class, intent).setup().get();
        assertEquals(2, ((ViewGroup) my.findViewById(R.id.rvCutImage)).getChildCount());
        assertEquals(View.GONE, my.findViewById(R.id.ivNoData).getVisibility());
        // The adapter's item 0 gives the path behind row 0; the test does not assume which colour
        // comes first.
        ProductAdapter adapter = (ProductAdapter) my.mDataBinding.rvProduct.getAdapter();
        File first = new File(adapter.getItem(0).path);

        // a tap shows the picture, whose back control closes it
        row(my, 0).performClick();
        intent = shadowOf(my).getNextStartedActivity();
        assertEquals(CutImageDetailActivity.class.getName(), intent.getComponent().getClassName());
        CutImageDetailActivity detail = Robolectric.buildActivity(CutImageDetailActivity.class, intent).setup().get();
        ImageView picture = detail.findViewById(R.id.ivImage);
        // The expected colour follows from whether row 0 is the red or the green file.
        assertEquals(first.equals(red) ? Color.RED : Color.GREEN, ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(1, 1));
        detail.findViewById(R.id.ivBack).performClick();
        // The detail screen's back control finishes it.
        assertTrue(detail.isFinishing());

        // manage, select the first, download: a copy in Pictures
        my.findViewById(R.id.ivFinish).performClick();
        // Manage mode shows the bar and each row's select control.
        assertEquals(View.VISIBLE, my.findViewById(R.id.llManage).getVisibility());
        assertEquals(View.VISIBLE, row(my, 0).findViewById(R.id.ivProductSelect).getVisibility());
        row(my, 0).findViewById(R.id.ivProductSelect).performClick();
        assertTrue(marked(my, 0));
        assertFalse(marked(my, 1));
        // Download copies the selected file into Pictures under its own name with identical bytes,
        // then leaves manage mode.
        my.findViewById(R.id.tvDownload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), first.getName());
        assertArrayEquals(Files.readAllBytes(first.toPath()), Files.readAllBytes(copy.toPath()));
        assertEquals(View.GONE, my.findViewById(R.id.llManage).getVisibility());

        // manage, select all, delete after confirming: files gone, list reloads empty
        my.findViewById(R.id.ivFinish).performClick();
        TextView all = my.findViewById(R.id.tvAll);
        // Select-all marks every row and changes the button's text to 取消全选.
        all.performClick();
        assertEquals("取消全选", all.getText().toString());
        assertTrue(marked(my, 0) && marked(my, 1));
        my.findViewById(R.id.tvDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Both files still exist while the confirm dialog waits.
        assertTrue(red.exists() && green.exists());
        dialog.findViewById(R.id.tvDeleteConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The folder remains but is empty, and the screen switches from the list to the no-data
        // view.
        assertEquals(0, album().list().length);
        assertEquals(my.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, my.findViewById(R.id.ivNoData).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.rvCutImage).getVisibility());
    }

    /** Cancel-all after a tap and select-all, and leaving manage mode, both leave nothing to delete. */
    @Test
    public void clearedSelectionLeavesNothingToDelete() throws Exception {
        // Cancel-all must clear the single tap as well as the select-all; with nothing marked,
        // delete opens no dialog.
        TestMedia.png(new File(album(), "red.png"), Color.RED);
        TestMedia.png(new File(album(), "green.png"), Color.GREEN);
        MyCutImageActivity my = Robolectric.buildActivity(MyCutImageActivity.class).setup().get();
        my.findViewById(R.id.ivFinish).performClick();
        row(my, 0).findViewById(R.id.ivProductSelect).performClick();
        my.findViewById(R.id.tvAll).performClick();
        my.findViewById(R.id.tvAll).performClick();
        assertFalse(marked(my, 0) || marked(my, 1));
        my.findViewById(R.id.tvDelete).performClick();
        // getLatestDialog is null because no dialog has opened in this test at all.
        assertNull(ShadowDialog.getLatestDialog());

        // Leaving manage mode and entering it again drops the selection on row 1, so delete shows
        // the select-first toast instead of a dialog.
        row(my, 1).findViewById(R.id.ivProductSelect).performClick();
        my.findViewById(R.id.ivFinish).performClick();
        my.findViewById(R.id.ivFinish).performClick();
        my.findViewById(R.id.tvDelete).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(my.getString(R.string.select_project_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFolderShowsNoDataAndManageToast() {
        // With no files, the screen shows the no-data view and hides the list.
        MyCutImageActivity my = Robolectric.buildActivity(MyCutImageActivity.class).setup().get();
        assertEquals(View.VISIBLE, my.findViewById(R.id.ivNoData).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.rvCutImage).getVisibility());
        // Manage on an empty list shows the no-data toast and leaves the bar hidden.
        my.findViewById(R.id.ivFinish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(my.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, my.findViewById(R.id.llManage).getVisibility());
    }
}
