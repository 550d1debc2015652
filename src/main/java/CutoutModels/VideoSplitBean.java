/*
 * Plain holder; duration is preformatted text, such as the mm:ss string the album returns for a
 * merge pick.
 */
package CutoutModels;

/**
 * A clip of the merge list: its path and its mm:ss duration.
 */
public class VideoSplitBean {
    public String path;
    public String duration;

    public VideoSplitBean(String path, String duration) {
        this.path = path;
        this.duration = duration;
    }
}
