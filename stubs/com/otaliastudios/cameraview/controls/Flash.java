// Stand-in for CameraView's Flash (com.otaliastudios.cameraview.controls): the flash modes.
package com.otaliastudios.cameraview.controls;

public enum Flash {
    OFF,
    ON,
    AUTO,
    TORCH
}
