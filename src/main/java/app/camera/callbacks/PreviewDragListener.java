package app.camera.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.stark.camera.kit.databinding.ActivityCkCameraBinding;
import com.stark.camera.kit.filter.CameraActivity;

/**
 * Drags watermark view i inside container f. It uses raw screen coordinates, so moving the view
 * itself doesn't shift the reference point.
 */
public final class PreviewDragListener implements View.OnTouchListener
{

    public final CameraActivity activity;

    public float lastX;

    public float lastY;

    public PreviewDragListener(CameraActivity cameraActivity)
    {
        this.activity = cameraActivity;
        this.lastX = 0.0f;
        this.lastY = 0.0f;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEventObj)
    {
        int action = motionEventObj.getAction();
        float deltaX, deltaY;

        if (action == MotionEvent.ACTION_DOWN) {
            this.lastX = motionEventObj.getRawX();
            this.lastY = motionEventObj.getRawY();
        }
        else if (action == MotionEvent.ACTION_MOVE) {
            float dx = motionEventObj.getRawX() - this.lastX;
            float dy = motionEventObj.getRawY() - lastY;
            CameraActivity cameraActivity1 = activity;
            float newLeft = ((ActivityCkCameraBinding) cameraActivity1.mDataBinding).i.getLeft() + dx;
            float newTop = ((ActivityCkCameraBinding) cameraActivity1.mDataBinding).i.getTop() + dy;
            // Movement along an axis is dropped when it would leave the container
            if (newLeft < 0 || newLeft > ((ActivityCkCameraBinding) cameraActivity1.mDataBinding).f.getWidth() - ((ActivityCkCameraBinding) cameraActivity1.mDataBinding).i.getWidth()) {
                deltaX = 0.0f;
            }
            else {
                deltaX = dx;
            }

            if (newTop < 0 || newTop > ((ActivityCkCameraBinding) cameraActivity1.mDataBinding).f.getHeight() - ((ActivityCkCameraBinding) cameraActivity1.mDataBinding).i.getHeight()) {
                deltaY = 0.0f;
            }
            else {
                deltaY = dy;
            }
            ((ActivityCkCameraBinding) cameraActivity1.mDataBinding).i.offsetLeftAndRight((int) deltaX);
            ((ActivityCkCameraBinding) cameraActivity1.mDataBinding).i.offsetTopAndBottom((int) deltaY);
            // The reference point is updated even when a move was dropped at an edge, so coming
            // back doesn't jump. Otherwise it advances only by the whole pixels moved, so the
            // fractions that the (int) casts drop add up over slow moves.
            lastX = deltaX == 0 ? motionEventObj.getRawX() : lastX + (int) deltaX;
            lastY = deltaY == 0 ? motionEventObj.getRawY() : lastY + (int) deltaY;

        }
        // Returning true for every event, including ACTION_DOWN, keeps the following MOVE events
        // coming to this listener.
        return true;
    }
}
