package app.camera.callbacks;

import android.view.MotionEvent;
import android.view.View;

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
    public final boolean onTouch(View view, MotionEvent event)
    {
        int action = event.getAction();
        float deltaX, deltaY;

        if (action == MotionEvent.ACTION_DOWN) {
            this.lastX = event.getRawX();
            this.lastY = event.getRawY();
        }
        else if (action == MotionEvent.ACTION_MOVE) {
            float dx = event.getRawX() - this.lastX;
            float dy = event.getRawY() - this.lastY;
            float newLeft = activity.mDataBinding.i.getLeft() + dx;
            float newTop = activity.mDataBinding.i.getTop() + dy;
            // Movement along an axis is dropped when it would leave the container
            if (newLeft < 0 || newLeft > activity.mDataBinding.f.getWidth() - activity.mDataBinding.i.getWidth()) {
                deltaX = 0.0f;
            }
            else {
                deltaX = dx;
            }

            if (newTop < 0 || newTop > activity.mDataBinding.f.getHeight() - activity.mDataBinding.i.getHeight()) {
                deltaY = 0.0f;
            }
            else {
                deltaY = dy;
            }
            activity.mDataBinding.i.offsetLeftAndRight((int) deltaX);
            activity.mDataBinding.i.offsetTopAndBottom((int) deltaY);
            // The reference point is updated even when a move was dropped at an edge, so coming
            // back doesn't jump. Otherwise it advances only by the whole pixels moved, so the
            // fractions that the (int) casts drop add up over slow moves.
            lastX = deltaX == 0 ? event.getRawX() : lastX + (int) deltaX;
            lastY = deltaY == 0 ? event.getRawY() : lastY + (int) deltaY;

        }
        // Returning true for every event, including ACTION_DOWN, keeps the following MOVE events
        // coming to this listener.
        return true;
    }
}
