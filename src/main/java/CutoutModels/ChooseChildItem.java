/*
 * Holds one picked path, later copied out by ChooseAlbumActivity's confirm button.
 */
package CutoutModels;

/**
 * A picture picked in the album, shown in the second list of the picker.
 */
public class ChooseChildItem {
    public String image;

    public ChooseChildItem(String image) {
        this.image = image;
    }
}
