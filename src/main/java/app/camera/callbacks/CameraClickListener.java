/*
 * Routes a click to one of eight static CameraActivity handlers, picked by an action number fixed
 * at construction, so one listener class can serve several views. Each handler receives the stored
 * activity and the clicked view, and nothing else is kept between clicks.
 */
package app.camera.callbacks;

import android.view.View;

import com.stark.camera.kit.filter.CameraActivity;

public final class CameraClickListener implements View.OnClickListener
{

    public final CameraActivity activity;

    public final int action;

    public CameraClickListener(CameraActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Dispatches to the click handler selected by the action index
        switch (action) {
            case 0:
                CameraActivity.lambda$initView$0(activity, view);
                return;
            case 1:
                CameraActivity.lambda$initView$1(activity, view);
                return;
            case 2:
                CameraActivity.lambda$initView$2(activity, view);
                return;
            case 3:
                CameraActivity.lambda$initView$3(activity, view);
                return;
            case 4:
                CameraActivity.lambda$initView$4(activity, view);
                return;
            case 5:
                CameraActivity.lambda$initView$5(activity, view);
                return;
            case 6:
                CameraActivity.lambda$initView$6(activity, view);
                return;
            // Every action outside 0 to 6, negative numbers and values above 7 included, falls
            // through to handler 7, so an out-of-range index still triggers a handler.
            default:
                CameraActivity.lambda$initView$7(activity, view);

                return;
        }
    }

}
