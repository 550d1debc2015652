/*
 * Plain holder; color is kept as text, so any parsing of it happens where it is used.
 */
package CutoutModels;

/**
 * A subtitle colour ("#RRGGBB") and whether it is the chosen one.
 */
public class SubtitleBean {
    public String color;
    public boolean selected;

    public SubtitleBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
