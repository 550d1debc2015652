/*
 * Two Robolectric tests open ChooseAlbumActivity with the intents that VideoCutJoinTest.tapTile
 * builds for two tool tiles and check which of the list, empty, content and permission views are
 * visible. One grants the media permissions and has no media; the other grants none but creates a
 * shared video. Each test passes a condition to TestMedia.idleUntil and asserts the other views
 * only after it returns.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.activity.ChooseAlbumActivity;

/** The album picker as the 剪辑 page's tiles open it: nothing to list, or no permission. */
@RunWith(RobolectricTestRunner.class)
public class AlbumPickerTest {

    /**
     * Reads the current visibility of the view with the given id; a wrong id would give null and
     * throw here.
     */
    private static int visibility(ChooseAlbumActivity album, int id) {
        return album.findViewById(id).getVisibility();
    }

    @Test
    public void emptyFolderShowsTheEmptyView() {
        // Both media read permissions are granted, and no media file is created in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ChooseAlbumActivity album = Robolectric.buildActivity(ChooseAlbumActivity.class,
                VideoCutJoinTest.tapTile(R.id.ivVideoChopper)).setup().get();
        // The GONE checks run only after the empty view is visible, so they describe the settled
        // screen rather than the first frame.
        TestMedia.idleUntil(() -> visibility(album, R.id.rlEmpty) == View.VISIBLE);
        assertEquals(View.GONE, visibility(album, R.id.rvAlbum));
        assertEquals(View.GONE, visibility(album, R.id.rlPermission));
    }

    @Test
    public void refusedPermissionShowsOnlyThePermissionView() throws Exception {
        // A media file exists, so an empty list cannot be the reason the album stays hidden; no
        // permission is granted in this test.
        TestMedia.sharedVideo("x.mp4", 10);
        ChooseAlbumActivity album = Robolectric.buildActivity(ChooseAlbumActivity.class,
                VideoCutJoinTest.tapTile(R.id.ivVideoMerger)).setup().get();
        // Once the permission view appears, the content, empty and list views must all be gone, so
        // only one state shows at a time.
        TestMedia.idleUntil(() -> visibility(album, R.id.rlPermission) == View.VISIBLE);
        assertEquals(View.GONE, visibility(album, R.id.rlContent));
        assertEquals(View.GONE, visibility(album, R.id.rlEmpty));
        assertEquals(View.GONE, visibility(album, R.id.rvAlbum));
    }
}
