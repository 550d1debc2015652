/*
 * Lets a CameraView size selector keep or drop each candidate size by passing it to a static check
 * in one of three activities, chosen by mode. The limit is passed through unchanged as that
 * check's first argument.
 */
package app.camera.callbacks;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.camera.kit.base.BaseCameraViewActivity;
import com.stark.camera.kit.filter.CameraActivity;

import flc.ast.activity.ShootVideoActivity;

public final class CameraSizeFilter implements SizeSelectors.Filter
{

    public final int limit;

    public final int mode;

    public CameraSizeFilter(int limit, int mode)
    {
        this.mode = mode;
        this.limit = limit;
    }

    @Override
    public final boolean accepts(Size size)
    {
        switch (mode) {
            case 0:
                return CameraActivity.acceptsPreviewSize(limit, size);
            case 1:
                return BaseCameraViewActivity.acceptsSize(limit, size);
            // Any mode other than 0 or 1 uses ShootVideoActivity's check.
            default:
                return ShootVideoActivity.checkWidth(limit, size);
        }
    }

}
