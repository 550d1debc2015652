/*
 * Maps each Flash constant's ordinal to a case number from 1 to 4 for OFF, ON, AUTO and TORCH; any
 * other constant keeps 0.
 */
package app.camera.callbacks;

import com.otaliastudios.cameraview.controls.Flash;

public abstract class FlashSwitchMap
{
    // Maps Flash ordinals to switch case indices
    public static final int[] FLASH_CASES = new int[Flash.values().length];

    static {
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // own slot at 0.
        try {
            FLASH_CASES[Flash.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            FLASH_CASES[Flash.ON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            FLASH_CASES[Flash.AUTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            FLASH_CASES[Flash.TORCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
