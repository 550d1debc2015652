/*
 * Drives the cut-out screen end to end. openCutOut grants media access, starts Home, taps the
 * picture button or a shape tile, follows the started intent to the album, taps its first picture
 * and follows on to FunnyCutImageActivity. The tests then check the loaded photo, the background
 * and sticker choices, a save through the in-memory MediaStore provider, a refused save, a shape's
 * preselected background and the error shown with no picture. The provider must be registered just
 * before the finish tap, so only the save reaches it. Static fields on the screens carry state
 * between them, so a test that builds a screen directly sets them first.
 */
package flc.ast;

import static flc.ast.TestMedia.idleUntil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import CutoutModels.BackgroundItem;
import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.activity.FunnyCutImageActivity;
import flc.ast.adapter.BackgroundAdapter;

/** Cut-out from a photo and from a shape template. */
@RunWith(RobolectricTestRunner.class)
public class CutOutTest {

    /** Stands in for the phone's MediaStore: rows keep a _data path under shared storage. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Row ids are 1-based: each insert uses the map's size after the put, so the first insert
         * is row 1 and the second is row 2.
         */
        private final Map<Long, File> rows = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The row's file sits under the public external directory named by RELATIVE_PATH, with
            // DISPLAY_NAME as its file name.
            File file = new File(Environment.getExternalStoragePublicDirectory(values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)),
                    values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            rows.put(rows.size() + 1L, file);
            // The returned uri ends with the new row's id, which query, openFile and delete later
            // read back with parseId.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Only the _data column is answered, holding the path of the row whose id ends the
            // uri; projection, selection and sort order are ignored.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{rows.get(ContentUris.parseId(uri)).getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = rows.get(ContentUris.parseId(uri));
            // The parent folders are created first because opening a file for writing does not
            // create missing directories.
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one row changed without storing any of the values.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Removes the row and deletes its file, returning 1 only when the file itself was
            // deleted.
            return rows.remove(ContentUris.parseId(uri)).delete() ? 1 : 0;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as a PNG, whatever row it names.
            return "image/png";
        }
    }


    /**
     * Gives the laid-out child at that position of the list view, so positions count the children
     * currently attached to the list.
     */
    private static View row(Activity activity, int listId, int position) {
        return ((ViewGroup) activity.findViewById(listId)).getChildAt(position);
    }

    /**
     * getNextStartedActivity consumes the intent, so each started screen can be followed once. The
     * target class is checked before the activity is built with that same intent through setup.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The album as the page opens it, with its first picture tapped. */
    private static ChooseAlbumActivity pickFirst(ChooseAlbumActivity album) throws InterruptedException {
        // Waits for the album to lay out at least one row before tapping, since the pictures load
        // after the screen opens.
        idleUntil(() -> ((ViewGroup) album.findViewById(R.id.rvAlbum)).getChildCount() > 0);
        row(album, R.id.rvAlbum, 0).performClick();
        return album;
    }

    /** Home's 抠图 page: the picture button or a shape, the album, a tap on the photo. */
    private static FunnyCutImageActivity openCutOut(int shape) throws Exception {
        // Both read permissions are granted so the album lists pictures instead of its permission
        // view.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A negative shape means the picture button; any other value is a position in the shape
        // list rvCut.
        if (shape < 0) {
            home.findViewById(R.id.ivSelectPic).performClick();
        } else {
            row(home, R.id.rvCut, shape).performClick();
        }
        return follow(pickFirst(follow(home, ChooseAlbumActivity.class)), FunnyCutImageActivity.class);
    }

    private static int shownResource(ImageView view) {
        // Reads, through Robolectric's shadow, which resource id the shown drawable was created
        // from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static boolean marked(Activity activity, int position) {
        // A background tile counts as marked when its ivSelected child is visible.
        return row(activity, R.id.rvBackground, position).findViewById(R.id.ivSelected).getVisibility() == View.VISIBLE;
    }

    @Test
    public void cutOutFromPhotoWithBackgroundsStickersAndSave() throws Exception {
        // Only picture in shared storage, so the album's first row is this red photo.
        File photo = TestMedia.sharedPicture("person.png", Color.RED);
        FunnyCutImageActivity cut = openCutOut(-1);
        Dialog hint = FunnyCutImageActivity.getHintDialog(cut);
        // The hint dialog is checked as shown before the wait, while the picture may still be
        // loading.
        assertTrue(ShadowDialog.getShownDialogs().contains(hint));
        ImageView person = cut.mDataBinding.cutImageView.getTfImgView();
        // Waits until the photo is loaded and the hint has closed.
        idleUntil(() -> person.getDrawable() != null && !hint.isShowing());
        // A red pixel at (1, 1) shows that the picked photo, not some other image, is displayed.
        assertEquals(Color.RED, ((BitmapDrawable) person.getDrawable()).getBitmap().getPixel(1, 1));

        // a background tile: the background and its mark move to it
        ImageView background = cut.findViewById(R.id.ivBackground);
        // The background starts on b1; tapping tile 3 switches it to b3, and tile 1 is checked as
        // unmarked afterwards.
        assertEquals(R.mipmap.b1, shownResource(background));
        row(cut, R.id.rvBackground, 3).performClick();
        assertEquals(R.mipmap.b3, shownResource(background));
        assertTrue(marked(cut, 3));
        assertFalse(marked(cut, 1));

        // the first tile: a background from the album
        File wall = TestMedia.sharedPicture("wall.png", Color.BLUE);
        // The wall is made one second newer than the photo, so the album, listing newest first,
        // puts it at position 0 and pickFirst picks it.
        assertTrue(wall.setLastModified(photo.lastModified() + 1000));
        row(cut, R.id.rvBackground, 0).performClick();
        // Tile 0 opens the album with sType 12 instead of setting a resource.
        assertEquals(12, ChooseAlbumActivity.sType);
        ChooseAlbumActivity album = pickFirst(follow(cut, ChooseAlbumActivity.class));
        // In this mode a pick finishes the album with a result whose photoUrl extra is the wall's
        // path.
        assertTrue(album.isFinishing());
        assertEquals(wall.getPath(), shadowOf(album).getResultIntent().getStringExtra("photoUrl"));
        // The two activities were built separately, so the album's result intent is handed back to
        // the cut screen by receiveResult.
        shadowOf(cut).receiveResult(new Intent(cut, ChooseAlbumActivity.class), Activity.RESULT_OK, shadowOf(album).getResultIntent());
        // The background now shows the blue wall, and tile 3 has lost its mark.
        assertEquals(Color.BLUE, ((BitmapDrawable) background.getDrawable()).getBitmap().getPixel(1, 1));
        assertFalse(marked(cut, 3));

        // the sticker tab and a sticker
        cut.findViewById(R.id.textView5).performClick();
        assertEquals(View.VISIBLE, cut.findViewById(R.id.rvSticker).getVisibility());
        assertEquals(View.GONE, cut.findViewById(R.id.rvBackground).getVisibility());
        assertEquals(9, ((ViewGroup) cut.findViewById(R.id.rvSticker)).getChildCount());
        row(cut, R.id.rvSticker, 2).performClick();
        // One tap on a sticker puts exactly one sticker in the sticker view.
        assertEquals(1, cut.mDataBinding.stickerView.getBank().size());

        // save: a PNG of the picture area in DCIM, copied into appCutAlbum
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // The save runs off the main thread, so the test waits until the latest dialog holds the
        // success text view.
        cut.findViewById(R.id.ivFinish).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textView7) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("请在「我的抠图」中查看", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView7)).getText().toString());
        // The PNG lands in a folder named after the package under DCIM, and its name ends in
        // _100.PNG.
        File[] dcim = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), cut.getPackageName()).listFiles();
        assertEquals(1, dcim.length);
        assertTrue(dcim[0].getName().endsWith("_100.PNG"));
        Bitmap saved = BitmapFactory.decodeFile(dcim[0].getPath());
        View area = cut.findViewById(R.id.imageContainer);
        // The saved bitmap has the size of imageContainer, so only that area is rendered into the
        // file.
        assertEquals(area.getWidth(), saved.getWidth());
        assertEquals(area.getHeight(), saved.getHeight());
        File[] kept = new File(cut.getFilesDir(), "appCutAlbum").listFiles();
        assertEquals(1, kept.length);
        // The copy kept in appCutAlbum must match the DCIM file byte for byte.
        assertArrayEquals(Files.readAllBytes(dcim[0].toPath()), Files.readAllBytes(kept[0].toPath()));
    }

    /** Shared storage that takes no new picture: the save fails with its message. */
    public static class FullMediaProvider extends MediaProvider {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // A null uri means no row and no file, which the save reports as a failure.
            return null;
        }
    }

    @Test
    public void refusedSaveShowsTheFailure() throws Exception {
        TestMedia.sharedPicture("person.png", Color.RED);
        FunnyCutImageActivity cut = openCutOut(-1);
        // The provider is swapped in only after the picture has loaded, so only the save meets the
        // refusing insert.
        idleUntil(() -> cut.mDataBinding.cutImageView.getTfImgView().getDrawable() != null);
        Robolectric.setupContentProvider(FullMediaProvider.class, MediaStore.AUTHORITY);
        cut.findViewById(R.id.ivFinish).performClick();
        // Waits for the failure toast that the save posts.
        idleUntil(() -> "图片保存失败，请重试...".equals(ShadowToast.getTextOfLatestToast()));
        // No dialog holds textView7, so the success dialog never opened.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.textView7));
        // listFiles returns null because appCutAlbum was never created, so nothing was copied.
        assertNull(new File(cut.getFilesDir(), "appCutAlbum").listFiles());
    }

    @Test
    public void shapeTemplateOpensWithItsBackgroundChosen() throws Exception {
        TestMedia.sharedPicture("person.png", Color.RED);
        // Shape tile 2 opens the screen in template mode with TemplePosition 3, which shows b3 at
        // once.
        FunnyCutImageActivity cut = openCutOut(2);
        assertTrue(FunnyCutImageActivity.isTemple);
        assertEquals(3, FunnyCutImageActivity.TemplePosition);
        assertEquals(R.mipmap.b3, shownResource(cut.findViewById(R.id.ivBackground)));
        BackgroundAdapter adapter = (BackgroundAdapter) cut.mDataBinding.rvBackground.getAdapter();
        // Only item 3 is selected in the adapter, and only its tile shows the mark.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            BackgroundItem item = adapter.getItem(i);
            assertEquals(i == 3, item.selected);
            assertEquals(i == 3, marked(cut, i));
        }
        ImageView person = cut.mDataBinding.cutImageView.getTfImgView();
        // Still waits for the load and the hint, so the test ends after the screen's background
        // work.
        idleUntil(() -> person.getDrawable() != null && !FunnyCutImageActivity.getHintDialog(cut).isShowing());
    }

    @Test
    public void noPictureShowsTheErrorDialog() throws Exception {
        // These static fields outlive any one screen, so they are set here to the case with no
        // template and no photo path.
        FunnyCutImageActivity.isTemple = false;
        FunnyCutImageActivity.photoUrl = null;
        // Built without an intent, so the screen runs with the static fields set above.
        FunnyCutImageActivity cut = Robolectric.buildActivity(FunnyCutImageActivity.class).setup().get();
        Dialog hint = FunnyCutImageActivity.getHintDialog(cut);
        idleUntil(() -> !hint.isShowing());
        Dialog error = ShadowDialog.getLatestDialog();
        // After the hint closes, a different dialog must be the latest and showing.
        assertTrue(error != hint && error.isShowing());
        // The error dialog's layout root is the first child of its content frame, and its first
        // child is the title text.
        ViewGroup content = (ViewGroup) ((ViewGroup) error.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("抠图失败", ((TextView) content.getChildAt(0)).getText().toString());
        // No picture was ever set on the cut view.
        assertNull(cut.mDataBinding.cutImageView.getTfImgView().getDrawable());
    }
}
