// Stand-in for CameraView's PictureResult (com.otaliastudios.cameraview): a taken picture; the stand-in camera takes none.
package com.otaliastudios.cameraview;

/**
 * Holds no image data, unlike CameraView's PictureResult, which carries the taken picture's bytes.
 */
public class PictureResult {
}
