// Stand-in for CameraView's CameraException (com.otaliastudios.cameraview): an error of the camera.
package com.otaliastudios.cameraview;

public class CameraException extends RuntimeException {
    public CameraException(Throwable cause) {
        super(cause);
    }
}
