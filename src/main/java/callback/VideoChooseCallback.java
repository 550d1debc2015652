/*
 * Passes the tool number straight through as the album type, with videoType true so the album
 * lists videos; granted and refused differ only in the permission flag. A type with no case in the
 * album's tap switch opens the album, but tapping an item there then does nothing.
 */
package callback;

import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.fragment.VideoEditFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Media permission result of a tool tile of VideoEditFragment: opens the album in video mode for
 * that tool (type 1..7); refused, the album opens with only its permission view.
 */
public class VideoChooseCallback implements StkPermissionHelper.Callback {
    private final VideoEditFragment fragment;
    private final int type;

    public VideoChooseCallback(VideoEditFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onGranted() {
        openAlbum(true);
    }

    @Override
    public void onDenied() {
        openAlbum(false);
    }

    private void openAlbum(boolean hasPermission) {
        ChooseAlbumActivity.start(fragment.mContext, type, true, hasPermission);
    }
}
