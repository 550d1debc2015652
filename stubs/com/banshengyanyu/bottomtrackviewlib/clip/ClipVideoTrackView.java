// Stand-in for the bottom track view library's ClipVideoTrackView (com.banshengyanyu.bottomtrackviewlib.clip): the strip of a video's time with a left and a right handle that a drag moves.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import listener.ClipVideoListener;

public class ClipVideoTrackView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleWidth;
    private int borderColor = Color.WHITE;
    private long durationMs;
    private long startMs;
    private long endMs;
    private boolean draggingLeft;
    private ClipVideoListener clipVideoListener;

    public ClipVideoTrackView(Context context) {
        super(context);
        handleWidth = 12 * context.getResources().getDisplayMetrics().density;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    void setDuration(long durationMs, long clipDurationMs) {
        this.durationMs = durationMs;
        this.startMs = 0;
        this.endMs = Math.min(clipDurationMs, durationMs);
        invalidate();
    }

    void setClipVideoListener(ClipVideoListener clipVideoListener) {
        this.clipVideoListener = clipVideoListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (durationMs <= 0 || getWidth() == 0) {
            return false;
        }
        // x along the width stands for 0..duration
        float x = Math.max(0, Math.min(event.getX(), getWidth()));
        long ms = (long) (x / getWidth() * durationMs);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // the handle nearer to the finger is the one dragged
                draggingLeft = Math.abs(x - toX(startMs)) <= Math.abs(x - toX(endMs));
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (draggingLeft) {
                    startMs = Math.min(ms, endMs);
                    if (clipVideoListener != null) {
                        clipVideoListener.clipLeftSliderChange(startMs, startMs, endMs, 0, durationMs);
                    }
                } else {
                    endMs = Math.max(ms, startMs);
                    if (clipVideoListener != null) {
                        clipVideoListener.clipRightSliderChange(endMs, startMs, endMs, 0, durationMs);
                    }
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private float toX(long ms) {
        return durationMs <= 0 ? 0 : (float) ms / durationMs * getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, 0, getWidth(), height, paint);
        float left = toX(startMs);
        float right = toX(endMs);
        paint.setColor(Color.GRAY);
        canvas.drawRect(left, 0, right, height, paint);
        paint.setColor(borderColor);
        canvas.drawRect(left, 0, Math.min(left + handleWidth, right), height, paint);
        canvas.drawRect(Math.max(right - handleWidth, left), 0, right, height, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(handleWidth / 3);
        canvas.drawRect(left, 0, right, height, paint);
    }
}
