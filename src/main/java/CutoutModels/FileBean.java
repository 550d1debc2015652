/*
 * Plain holder; duration is kept as ready-made text, so sorting or summing lengths would need it
 * parsed back, and selected starts false.
 */
package CutoutModels;

/**
 * A file of one of the app's albums: path, file name and its mm:ss text, plus the selection flag
 * of the manage mode.
 */
public class FileBean {
    public String path;
    public String name;
    public String duration;
    public boolean selected;

    public FileBean(String path, String name, String duration) {
        this.path = path;
        this.name = name;
        this.duration = duration;
    }
}
