// Stand-in for the image editor's sticker item (sticker.StickerItem): one sticker of StickerView, its bitmap, rect and angle.
package sticker;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class StickerItem {

    public Bitmap bitmap;
    /** Where the sticker is drawn, in the StickerView's coordinates. */
    public RectF rect;
    /** Rotation about the rect's centre, in degrees. */
    public float angle;

    public StickerItem(Bitmap bitmap, RectF rect) {
        this.bitmap = bitmap;
        this.rect = rect;
    }
}
