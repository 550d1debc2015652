/*
 * Plain holder of two drawable ids; nothing here checks that pressedRes really is the variant of
 * imageRes.
 */
package CutoutModels;

/**
 * A cut-out shape of the grid: its drawable and that drawable's "_p" (pressed) variant.
 */
public class CutBean {
    public int imageRes;
    public int pressedRes;

    public CutBean(int imageRes, int pressedRes) {
        this.imageRes = imageRes;
        this.pressedRes = pressedRes;
    }
}
