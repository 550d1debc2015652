/*
 * Plain holder of one drawable id, with no selection state.
 */
package CutoutModels;

/**
 * A sticker: the drawable resource id of its picture.
 */
public class StickerBean2 {
    public int resId;

    public StickerBean2(int resId) {
        this.resId = resId;
    }
}
