/*
 * Plain holder; only rawId, iconRes and title are set by the constructor, so selected starts false
 * until a caller sets it.
 */
package CutoutModels;

/**
 * A music choice of the music album: raw resource id (0 keeps the original sound), icon and title.
 */
public class MusicBean {
    public int rawId;
    public int iconRes;
    public String title;
    public boolean selected;

    public MusicBean(int rawId, int iconRes, String title) {
        this.rawId = rawId;
        this.iconRes = iconRes;
        this.title = title;
    }
}
