/*
 * Plain mutable holder; nothing here keeps selected unique across a list, so callers must clear
 * the other items themselves.
 */
package CutoutModels;

/**
 * A background tile of the cut-out screen: a picture resource and whether it is the chosen one.
 */
public class BackgroundItem {
    public int imageRes;
    public boolean selected;

    public BackgroundItem(int imageRes, boolean selected) {
        this.imageRes = imageRes;
        this.selected = selected;
    }
}
