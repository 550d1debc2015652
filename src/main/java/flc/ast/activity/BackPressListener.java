/*
 * Handles a back-button click by calling onBackPressed on the activity it was built with, using
 * the type code given at construction to choose the concrete activity class to cast to.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;

public final class BackPressListener implements View.OnClickListener {
    /**
     * The code must match the activity's real class, or the cast in onClick throws
     * ClassCastException; for example VideoStickerActivity passes 12 and VideoUpendActivity passes
     * 13.
     */
    public final int type;
    public final BaseAc activity;

    public BackPressListener(BaseAc activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its call, so exactly one activity is backed out per click.
        switch (this.type) {
            case 0:
                ((ChooseAlbumActivity) this.activity).onBackPressed();
                return;
            case 1:
                ((FunnyCutImageActivity) this.activity).onBackPressed();
                return;
            case 2:
                ((MusicAlbumActivity) this.activity).onBackPressed();
                return;
            case 3:
                ((MyCutImageActivity) this.activity).onBackPressed();
                return;
            case 4:
                ((MyProductActivity) this.activity).onBackPressed();
                return;
            case 5:
                ((MyVideoActivity) this.activity).onBackPressed();
                return;
            case 6:
                ((SettingActivity) this.activity).onBackPressed();
                return;
            case 7:
                ((ShootVideoActivity) this.activity).onBackPressed();
                return;
            case 8:
                ((VideoFilterActivity) this.activity).onBackPressed();
                return;
            case 9:
                ((VideoFontActivity) this.activity).onBackPressed();
                return;
            case 10:
                ((VideoMergeActivity) this.activity).onBackPressed();
                return;
            case 11:
                ((VideoSpeedActivity) this.activity).onBackPressed();
                return;
            case 12:
                ((VideoStickerActivity) this.activity).onBackPressed();
                return;
            // Every code outside 0 to 12, such as the 13 passed by VideoUpendActivity, is treated
            // as VideoUpendActivity.
            default:
                ((VideoUpendActivity) this.activity).onBackPressed();
                return;
        }
    }
}
