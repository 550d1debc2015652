/*
 * Plain holder; the label is display text only, with no numeric speed stored beside it.
 */
package CutoutModels;

/**
 * A speed choice: its label and whether it is the chosen one.
 */
public class VideoSpeedItem {
    public String name;
    public boolean selected;

    public VideoSpeedItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
