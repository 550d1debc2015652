/*
 * Works through shared statics: it writes FunnyCutImageActivity's template fields before the album
 * opens, and the album's type 11 later starts the cut-out screen with isTemple true. Granted or
 * refused, the same path runs; only the permission flag differs.
 */
package callback;

import flc.ast.R;
import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.activity.FunnyCutImageActivity;
import flc.ast.fragment.CutPicFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Media permission result of a shape of CutPicFragment: the shape at position p picks the cut-out
 * screen's background p + 1 (its template), then the album opens in picture mode (type 11);
 * refused, the album opens with only its permission view.
 */
public class CutPicItemPermissionCallback implements StkPermissionHelper.Callback {
    /**
     * The cut-out screen's backgrounds 1..8, in the order of its background list.
     */
    private static final int[] TEMPLE_BACKGROUNDS = {R.mipmap.b1, R.mipmap.b2, R.mipmap.b3, R.mipmap.b4,
            R.mipmap.b5, R.mipmap.b6, R.mipmap.b7, R.mipmap.b8};

    private final CutPicFragment fragment;
    private final int position;

    public CutPicItemPermissionCallback(CutPicFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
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
        // Positions are 0-based and template numbers 1-based, so shape 0 becomes template 1.
        FunnyCutImageActivity.TemplePosition = position + 1;
        // position must be 0..7; a ninth shape would throw ArrayIndexOutOfBoundsException here.
        FunnyCutImageActivity.TempleBackground = TEMPLE_BACKGROUNDS[position];
        ChooseAlbumActivity.start(fragment.mContext, 11, false, hasPermission);
    }
}
