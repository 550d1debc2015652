/*
 * Both outcomes open the same picture album, and the permission result travels only as a flag;
 * type 10 makes the album start the cut-out screen without a template, with isTemple false.
 */
package callback;

import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.fragment.CutPicFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Media permission result of CutPicFragment's picture button: opens the album in picture mode
 * (type 10); refused, the album opens with only its permission view.
 */
public class CutPicPermissionCallback implements StkPermissionHelper.Callback {
    private final CutPicFragment fragment;

    public CutPicPermissionCallback(CutPicFragment fragment) {
        this.fragment = fragment;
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
        ChooseAlbumActivity.start(fragment.mContext, 10, false, hasPermission);
    }
}
