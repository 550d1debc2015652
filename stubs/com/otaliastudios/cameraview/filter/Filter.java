// Stand-in for CameraView's Filter (com.otaliastudios.cameraview.filter): a real-time preview filter; the stand-in camera draws none.
package com.otaliastudios.cameraview.filter;

/**
 * Declares none of the shader and drawing methods of CameraView's Filter.
 */
public interface Filter {
}
