// Stand-in for CameraView's SizeSelector (com.otaliastudios.cameraview.size): picks the acceptable sizes out of the camera's sizes.
package com.otaliastudios.cameraview.size;

import java.util.List;

public interface SizeSelector {
    List<Size> select(List<Size> source);
}
